// Stand-in for the measurement SDK's WebView bridge: its JavaScript object name, and the fallback
// that runs when the web message listener can't be attached (counted here).
package dramerex;

public class x6_2 {
    private final String name;
    public int fallbacks;

    public x6_2(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }

    public void b() {
        fallbacks++;
    }
}
