// Stands for Kotlin's Continuation (only its type is needed here).
package vb;

public interface d_2 {
}
