// Stands for the measurement preferences.
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

public class Preferences {
    public final AtomicBoolean appBackgrounded = new AtomicBoolean(false);
}
