// Stands for Crashlytics' cached-settings saver (b is the settings file).
package a3;

public class j {
    public Object b;
}
