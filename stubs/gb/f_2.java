// Stands for Gson (obfuscated gb.f): hands trees and parsing on to Gson itself.
package gb;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public final class f_2 {
    private final Gson gson = new Gson();

    // toJsonTree
    public i_2 j(Object value) {
        return i_2.of(gson.toJsonTree(value));
    }

    // fromJson(String, Class) for tree types: null for empty input, o_2 for malformed JSON.
    public <T extends i_2> T b(Class<T> type, String json) {
        try {
            i_2 tree = i_2.of(gson.fromJson(json, JsonElement.class));
            if (tree != null && !type.isInstance(tree)) throw new o_2("Expected " + type.getSimpleName() + " but was " + json);
            return type.cast(tree);
        } catch (JsonParseException e) {
            throw new o_2(e);
        }
    }
}
