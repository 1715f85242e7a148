// Stands for a Kotlin coroutine context (only its type is needed here).
package vb;

public interface h_2 {
}
