// Stands for a string lookup by key.
package lookup;

public interface StringLookup {
    String lookupString(String key, String defaultValue);
}
