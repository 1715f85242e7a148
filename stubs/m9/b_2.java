// Stands for Crashlytics' report persistence: its FileStore (b) and recursive delete.
package m9;

import java.io.File;
import java.util.List;

public class b_2 {
    public d_2 b;

    public static void b(List files) {
        for (Object item : files) {
            File file = (File) item;
            if (file.isDirectory()) {
                b(d_2.o(file.listFiles()));
            }
            file.delete();
        }
    }
}
