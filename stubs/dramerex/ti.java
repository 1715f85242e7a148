// Stands for Kotlin's string concatenation helpers.
package dramerex;

public final class ti {
    public static String g(int value, String prefix) {
        return prefix + value;
    }

    public static String p(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String k(String a, String b) {
        return a + b;
    }

    // The branch index of a case of a Kotlin when over an enum (its WhenMappings entry).
    public static int w(int ordinal) {
        return ordinal;
    }
}
