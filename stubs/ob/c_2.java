// Stands for Gson's MalformedJsonException (obfuscated ob.c).
package ob;

public final class c_2 extends java.io.IOException {
    public c_2(String message) {
        super(message);
    }
}
