// Stands for Gson's JsonIOException (obfuscated gb.j).
package gb;

public final class j extends m_2 {
    public j(Throwable cause) {
        super(cause);
    }
}
