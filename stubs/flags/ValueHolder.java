// Stands for a supplier of a value (javax.inject.Provider-like).
package flags;

public interface ValueHolder {
    Object get();
}
