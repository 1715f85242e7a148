// Stands for the ads SDK's native ad engine: its JSON, flags, placement, session and JS bridge.
package dramerex;

import java.util.concurrent.atomic.AtomicLong;

public class bv0 {
    public gb.i_2 g;
    public ex0 y = new ex0();
    public final Placement C = new Placement();
    public Object n, o;
    public Bridge q;

    public static final class Placement {
        public final AtomicLong a = new AtomicLong();
    }

    public interface Bridge {
        Object a(String method, String json);
    }
}
