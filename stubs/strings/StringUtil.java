// Stands for Kotlin's string concatenation helper.
package strings;

public final class StringUtil {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
