// Stands for the auth SDK's converter of stored multi-factor entries into a list.
package sd;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static List H(List entries) {
        return entries == null ? new ArrayList() : new ArrayList(entries);
    }
}
