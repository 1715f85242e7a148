// Stands for Crashlytics' SettingsRequest (f is the installation id).
package o9;

public class d_2 {
    public String f;
}
