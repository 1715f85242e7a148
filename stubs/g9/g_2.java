// Stands for Crashlytics' filter of crash report files.
package g9;

import java.io.File;
import java.io.FilenameFilter;

public class g_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
