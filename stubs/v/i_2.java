// Stands for androidx.collection's SimpleArrayMap: d = indexOfKey, j = valueAt, g = removeAt.
package v;

public class i_2 extends androidx.collection.SimpleArrayMap {
    public i_2(int capacity) {
        super(capacity);
    }

    public int d(Object key) {
        return indexOfKey(key);
    }

    public Object j(int index) {
        return valueAt(index);
    }

    public Object g(int index) {
        return removeAt(index);
    }
}
