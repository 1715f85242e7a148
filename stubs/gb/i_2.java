// Stands for Gson's JsonElement (obfuscated gb.i): a JSON tree node holding the Gson element it wraps.
package gb;

public class i_2 {
    public final com.google.gson.JsonElement a;

    public i_2(com.google.gson.JsonElement element) {
        a = element;
    }

    public String r() {
        return a.getAsString();
    }

    public int g() {
        return a.getAsInt();
    }

    public boolean c() {
        return a.getAsBoolean();
    }

    // getAsJsonObject: a view of the same Gson object.
    public l_2 l() {
        return new l_2(a.getAsJsonObject());
    }

    // Wraps a Gson element in the node type of its kind (null stays null).
    public static i_2 of(com.google.gson.JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) return new l_2(e.getAsJsonObject());
        if (e.isJsonArray()) return new h_2(e.getAsJsonArray());
        return e.isJsonNull() ? new k_2() : new i_2(e);
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
