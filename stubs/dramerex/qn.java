// Stands for the ads SDK's holder of a pending-request counter.
package dramerex;

public class qn {
    public final rs1 a;

    public qn(rs1 counter) {
        this.a = counter;
    }
}
