// Stands for Firebase Auth's AuthCredential.
package w8;

public abstract class b_2 {
    /** The credential's provider id. */
    public String d() {
        return null;
    }
}
