// Stands for measurement flags: a name and a default value.
package measurement;

public final class Flags {
    public static final Flags SGTM_BATCH_UPLOAD = new Flags("measurement.sgtm.upload_queue", Boolean.TRUE);
    public static final Flags UPLOAD_MIN_DELAY = new Flags("measurement.sgtm.upload.min_delay_after_background", 600000L);

    public final String name;
    public final Object defaultValue;

    public Flags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
