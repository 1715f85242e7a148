// Stands for the ads SDK's failure result carrying a message and a code.
package dramerex;

public class m01 extends i01 {
    public final String a;
    public final int b;

    public m01(String message, int code) {
        this.a = message;
        this.b = code;
    }
}
