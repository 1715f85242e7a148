// Stands for androidx.collection's sparse-array DELETED marker.
package v;

public final class h_2 {
    public static final Object a = new Object();
}
