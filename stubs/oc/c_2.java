// Stands for Kotlin's DurationUnit.
package oc;

public enum c_2 {
    MILLISECONDS
}
