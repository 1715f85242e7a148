// Stands for androidx.collection's ArrayMap (hands on to the real one).
package v;

public class e_2 extends androidx.collection.ArrayMap {
    public e_2(int capacity) {
        super(capacity);
    }
}
