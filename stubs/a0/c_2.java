// Stands for Tink's FIPS compatibility check: level 1 (not FIPS) is usable unless FIPS-only mode is on.
package a0;

public final class c_2 {
    private static final boolean FIPS_ONLY = false;

    public static boolean i(int level) {
        return level != 1 || !FIPS_ONLY;
    }
}
