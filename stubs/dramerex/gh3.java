// Stands for the ads SDK's trace tag naming the signal being written.
package dramerex;

public final class gh3 {
    public final y11 a;
    public final int b;

    public gh3(y11 id, int kind) {
        a = id;
        b = kind;
    }
}
