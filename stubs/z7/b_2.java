// Stands for Tink's BinaryKeysetReader (obfuscated z7.b): the stream a keyset is read from.
package z7;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b_2 {
    public static final Charset b = StandardCharsets.UTF_8;
    public final InputStream a;

    public b_2(InputStream stream) {
        a = stream;
    }
}
