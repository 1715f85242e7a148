// Stands for EmojiCompat's TypefaceEmojiSpan over one emoji's metadata.
package androidx.emoji2.text;

public class x_2 {
    public final w_2 a;

    public x_2(w_2 metadata) {
        this.a = metadata;
    }
}
