// Stands for Firebase Auth's internal callbacks (only its type is needed here).
package x8;

public interface m_2 {
}
