// Stands for the network request engine (only its type is needed here).
package r2;

public class e_2 {
}
