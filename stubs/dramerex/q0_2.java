// Stands for one of the protected-code interpreter's failures.
package dramerex;

public abstract class q0_2 extends RuntimeException {
}
