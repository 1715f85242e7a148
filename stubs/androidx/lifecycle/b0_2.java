// Stands for lifecycle's obfuscated observer callback (onChanged).
package androidx.lifecycle;

public interface b0_2 {
    void c(Object value);
}
