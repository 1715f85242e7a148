// Stands for a function from one value to another.
package values;

public interface ValueSource {
    Object apply(Object value);
}
