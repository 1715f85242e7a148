// Stands for Crashlytics' Settings (c is the expiry time in ms).
package o9;

public class b_2 {
    public long c;
}
