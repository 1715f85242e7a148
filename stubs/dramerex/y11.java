// Stands for the ads SDK's signal ids.
package dramerex;

public enum y11 {
    APP_SET_ID, DEVICE_INFO, NETWORK, LOCALE;

    // The id with the given number; throws for an unknown number.
    public static y11 a(int id) {
        return values()[id];
    }
}
