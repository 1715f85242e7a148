// Stands for a Kotlin cancellable continuation resumed with a result.
package pc;

public interface n_2 {
    void resumeWith(Object result);
}
