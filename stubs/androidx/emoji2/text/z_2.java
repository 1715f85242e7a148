// Stands for EmojiCompat's UnprecomputeTextOnModificationSpannable: sets spans on the wrapped text.
package androidx.emoji2.text;

import android.text.Spannable;

public class z_2 {
    public final Spannable a;

    public z_2(Spannable text) {
        this.a = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        a.setSpan(span, start, end, flags);
    }
}
