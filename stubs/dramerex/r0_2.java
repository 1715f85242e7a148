// Stands for the protected-code interpreter's code decoder (decodes nothing).
package dramerex;

public final class r0_2 {
    public r0_2(int kind) {
    }

    public r0_2(boolean kind) {
    }

    public static l44 c(long value) {
        return l44.a(new k34(value));
    }
}
