// Stands for kotlinx.serialization's JSON escape tables: marker 1 means use the replacement, else the char after '\'.
package json;

public final class StringEscapes {
    public static final byte[] markers = new byte[93];
    public static final String[] replacements = new String[93];

    static {
        for (int c = 0; c < 32; c++) {
            markers[c] = 1;
            replacements[c] = String.format("\\u%04x", c);
        }
        markers['"'] = '"';
        markers['\\'] = '\\';
        markers['\b'] = 'b';
        markers['\t'] = 't';
        markers['\n'] = 'n';
        markers['\f'] = 'f';
        markers['\r'] = 'r';
    }
}
