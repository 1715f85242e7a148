// Stands for the hidden string decoder: it decodes nothing and hands back what it is given.
package dramerex;

public final class n34 {
    public static String a(String s) {
        return s;
    }
}
