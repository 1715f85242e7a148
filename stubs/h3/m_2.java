// Stands for the network request callback (only its type is needed here).
package h3;

public interface m_2 {
}
