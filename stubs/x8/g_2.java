// Stands for Firebase Auth's error callback (only its type is needed here).
package x8;

public interface g_2 {
}
