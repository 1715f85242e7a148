// Stand-in for a pair of values (a partial point and its t coordinate, or a key pair's two halves).
package crypto;

public class ValueHolder {
    public final Object first;
    public final Object second;

    public ValueHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
