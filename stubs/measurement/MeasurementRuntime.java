// Stands for the measurement runtime: the parts the tasks reach, each checked before use.
package measurement;

import android.content.Context;

public class MeasurementRuntime {
    public Context context;
    public Logger logger = new Logger();
    public Preferences preferences = new Preferences();
    public Config config = new Config();
    public MeasurementUtils utils = new MeasurementUtils();
    public Scheduler scheduler = new Scheduler();
    public DelayedTask uploadScheduler = new DelayedTask();
    public EventManager eventManager = new EventManager();
    public ServiceClient serviceClient = new ServiceClient();

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public static void checkActive(Object component) {
        checkPresent(component);
    }

    public static void checkPresent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(Object component) {
        checkPresent(component);
    }

    public static void checkInitialized(Object component) {
        checkPresent(component);
    }
}
