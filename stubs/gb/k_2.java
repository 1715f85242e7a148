// Stands for Gson's JsonNull (obfuscated gb.k): the JSON null node.
package gb;

public final class k_2 extends i_2 {
    public k_2() {
        super(com.google.gson.JsonNull.INSTANCE);
    }
}
