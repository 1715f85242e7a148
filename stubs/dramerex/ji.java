// Stands for the protected-code interpreter's code table (not decoded: empty).
package dramerex;

public final class ji {
    public static final int[] a = new int[0];
}
