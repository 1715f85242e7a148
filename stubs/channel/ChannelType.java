// Stands for the telemetry library's channel (name and id).
package channel;

public class ChannelType {
    public final String name;
    public final long id;

    public ChannelType(String name, long id) {
        this.name = name;
        this.id = id;
    }
}
