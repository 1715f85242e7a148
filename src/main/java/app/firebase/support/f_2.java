package app.firebase.support;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

/**
 * Text helpers: S reads a reader to its end.
 */
public final class f_2 {
    public static String S(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        reader.transferTo(out);
        return out.toString();
    }
}
