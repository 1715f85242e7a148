// Stands for Gson's JsonSyntaxException (obfuscated gb.o).
package gb;

public class o_2 extends m_2 {
    public o_2(String message) {
        super(message);
    }

    public o_2(Throwable cause) {
        super(cause);
    }
}
