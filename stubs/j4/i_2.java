// Stands for a holder of a coroutine context (b).
package j4;

public class i_2 {
    public Object b;
}
