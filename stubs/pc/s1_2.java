// Stands for a kotlinx.coroutines job handle whose j() runs it.
package pc;

public interface s1_2 {
    Object j();
}
