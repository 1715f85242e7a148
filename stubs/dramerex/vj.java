// Stands for the protected-code interpreter's call frames.
package dramerex;

import java.util.ArrayDeque;

public final class vj {
    public final ArrayDeque<Frame> a = new ArrayDeque<>();

    public void a(long returnTo, long handler, int top) {
        a.push(new Frame(returnTo, handler, top));
    }

    public Frame a_4() {
        Frame frame = a.peek();
        if (frame == null) throw new IllegalStateException("no frame");
        return frame;
    }

    public static final class Frame {
        public final long a, b, c;

        Frame(long a, long b, long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
