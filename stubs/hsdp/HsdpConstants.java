// Stands for Play's HSDP protocol constants (not served).
package hsdp;

public final class HsdpConstants {
    public static int loaded = 1;
}
