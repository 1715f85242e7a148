// Stands for the app info sent to the measurement service.
package measurement;

public class AppInfo {
    public final boolean backgrounded;

    public AppInfo(boolean backgrounded) {
        this.backgrounded = backgrounded;
    }
}
