// Stands for Kotlin's Charsets (obfuscated nc.a): a is UTF-8.
package nc;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
