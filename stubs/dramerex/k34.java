// Stands for the protected-code interpreter's integer constant.
package dramerex;

public final class k34 {
    public final long a;

    public k34(long a) {
        this.a = a;
    }
}
