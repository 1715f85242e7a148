// Stands for a kotlinx.coroutines job implementation.
package pc;

public abstract class j0_2 implements s1_2 {
}
