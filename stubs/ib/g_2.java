// Stands for Gson's Streams.parse (obfuscated ib.g): reads one JSON value from the reader, in its
// strictness o, through Gson into a gb tree.
package ib;

import com.google.gson.JsonElement;
import com.google.gson.Strictness;
import com.google.gson.internal.Streams;

public final class g_2 {
    public static gb.i_2 i(ob.a_2 reader) {
        reader.setStrictness(Strictness.values()[reader.o - 1]);
        JsonElement element;
        try {
            element = Streams.parse(reader);
        } catch (com.google.gson.JsonSyntaxException e) {
            throw new gb.o_2(e.getCause() != null ? e.getCause() : e);
        } catch (com.google.gson.JsonParseException e) {
            throw new gb.j(e.getCause() != null ? e.getCause() : e);
        }
        return gb.i_2.of(element);
    }
}
