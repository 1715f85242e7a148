// Stands for the protected-code interpreter's run failure, with its stage.
package dramerex;

public class re extends Exception {
    public re(ky3 stage, Throwable cause) {
        super(String.valueOf(stage), cause);
    }

    public re(ky3 stage, wu2 failure, long position) {
        super(stage + " " + failure + " at " + position);
    }
}
