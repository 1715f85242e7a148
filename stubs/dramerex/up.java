// Stands for a Kotlin suspend function of no arguments (invoked with its continuation).
package dramerex;

public interface up {
    Object b(vb.d_2 continuation);
}
