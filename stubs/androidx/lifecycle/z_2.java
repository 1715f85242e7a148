// Stands for LiveData's posted-value holder: a lock, the pending value and the NOT_SET marker.
package androidx.lifecycle;

public class z_2 extends MutableLiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;

    public void i(Object value) {
        setValue(value);
    }
}
