// Stands for Gson's JsonParseException (obfuscated gb.m).
package gb;

public class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }

    public m_2(String message, Throwable cause) {
        super(message, cause);
    }

    public m_2(Throwable cause) {
        super(cause);
    }
}
