// Stands for Firebase Auth's user-update callback (only its type is needed here).
package x8;

public interface p_2 {
}
