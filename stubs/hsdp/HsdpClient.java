// Stands for Play's HSDP client (not served): its open overlays.
package hsdp;

import java.util.HashMap;
import java.util.Map;

public class HsdpClient {
    public final Map<Object, OverlayListener> overlays = new HashMap<>();
}
