// Stands for Crashlytics' FileStore: its folders (c, e, f, g) and safeArrayToList.
package m9;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    public Object c;
    public Object e;
    public Object f;
    public Object g;

    public static List o(File[] files) {
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }
}
