// Stands for a Dagger provider of a dependency.
package db;

public interface c_2 extends b_2 {
}
