// Stands for EmojiCompat's TypefaceEmojiRasterizer: an emoji's metadata with its flags in c.
package androidx.emoji2.text;

public class w_2 {
    public int c;
}
