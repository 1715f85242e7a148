// Stands for the ads SDK's pending-request counter: the live count (b) and its last read value (c).
package dramerex;

import java.util.concurrent.atomic.AtomicInteger;

public class rs1 {
    public final AtomicInteger b;
    public int c;

    public rs1(int count) {
        this.b = new AtomicInteger(count);
        this.c = count;
    }
}
