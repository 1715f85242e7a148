// Stands for Google data transport's Transport (not served here): it schedules events.
package transport;

import scheduling.ScheduleCallback;
import telemetry.LogEvent;

public interface EventTransport {
    void schedule(LogEvent event, ScheduleCallback callback);
}
