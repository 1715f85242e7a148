// Stands for a javax.inject-style Provider.
package db;

public interface b_2 {
    Object get();
}
