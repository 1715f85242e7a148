// Stands for a reader of one flag's value.
package flags;

public interface ValueProvider {
    Object readFlagValue();
}
