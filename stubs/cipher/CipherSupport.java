// Stands for Tink's FIPS compatibility check: outside FIPS-only mode every algorithm is allowed.
package cipher;

public final class CipherSupport {
    public static boolean fipsOnly;

    public static boolean isSupported(int compatibility) {
        return !fipsOnly;
    }
}
