// Stands for EmojiProcessor's EmojiProcessCallback.
package androidx.emoji2.text;

public interface o_2 {
    boolean c(CharSequence text, int start, int end, w_2 metadata);

    Object b();
}
