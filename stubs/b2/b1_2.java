// Stands for RecyclerView's ViewHolder (only its identity is used here).
package b2;

public class b1_2 {
}
