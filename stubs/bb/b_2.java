// Stands for the network connectivity provider (only its type is needed here).
package bb;

public interface b_2 {
}
