// Stands for Google data transport's Event: a payload with its priority.
package telemetry;

public final class LogEvent {
    public final Object payload;
    public final EventPriority priority;
    public final Object productData;

    public LogEvent(Object payload, EventPriority priority, Object productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }
}
