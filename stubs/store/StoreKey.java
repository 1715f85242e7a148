// Stands for the instance-id store's key (a name in the preferences).
package store;

public class StoreKey {
    public final String name;

    public StoreKey(String name) {
        this.name = name;
    }
}
