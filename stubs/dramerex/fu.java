// Stands for the ads SDK's AppSet id paired with the time it was read.
package dramerex;

public class fu {
    public final f4.b_2 a;
    public final long b;

    public fu(f4.b_2 info, long timeMs) {
        this.a = info;
        this.b = timeMs;
    }
}
