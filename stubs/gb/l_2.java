// Stands for Gson's JsonObject (obfuscated gb.l): a live view of the Gson object it wraps.
package gb;

import com.google.gson.JsonObject;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class l_2 extends i_2 {
    private final JsonObject o;
    // The members by name (Gson's members map).
    public final Map<String, i_2> a = new AbstractMap<String, i_2>() {
        @Override
        public boolean containsKey(Object key) {
            return key instanceof String && o.has((String) key);
        }

        // Each call copies the members, so edits through these entries never reach the object,
        // unlike Gson's live members map; put also throws here, unlike Gson's.
        @Override
        public Set<Map.Entry<String, i_2>> entrySet() {
            Map<String, i_2> copy = new LinkedHashMap<>();
            for (Map.Entry<String, com.google.gson.JsonElement> e : o.entrySet()) copy.put(e.getKey(), of(e.getValue()));
            return copy.entrySet();
        }
    };

    public l_2() {
        this(new JsonObject());
    }

    public l_2(JsonObject object) {
        super(object);
        o = object;
    }

    public i_2 y(String name) {
        return of(o.get(name));
    }

    public l_2 A(String name) {
        JsonObject member = o.getAsJsonObject(name);
        return member == null ? null : new l_2(member);
    }

    public void C(String name) {
        o.remove(name);
    }

    public void s(String name, i_2 value) {
        o.add(name, value == null ? null : ((i_2) value).a);
    }

    public void t(String name, Boolean value) {
        o.addProperty(name, value);
    }

    public void u(String name, Number value) {
        o.addProperty(name, value);
    }

    public void v(String name, String value) {
        o.addProperty(name, value);
    }

    @Override
    public l_2 l() {
        return this;
    }
}
