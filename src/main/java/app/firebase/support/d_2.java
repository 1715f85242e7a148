package app.firebase.support;

/** A row of WorkManager's Preference table: a key and its long value. */
public final class d_2 {
    public final String a;
    public final Long b;

    public d_2(String key, Long value) {
        this.a = key;
        this.b = value;
    }
}
