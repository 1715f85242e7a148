// Stands for Kotlin's string-builder append helper.
package dramerex;

public final class t7_2 {
    public static void m(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
