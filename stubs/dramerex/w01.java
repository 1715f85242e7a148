// Stands for an ads SDK exception that is passed on unchanged.
package dramerex;

public class w01 extends RuntimeException {
    public w01(Throwable cause) {
        super(cause);
    }
}
