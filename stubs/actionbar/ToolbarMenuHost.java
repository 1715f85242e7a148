// Stands for AppCompat's ToolbarActionBar: its toolbar wrapper's toolbar's menu view, and the window callback.
package actionbar;

import android.view.Window;
import androidx.appcompat.widget.ActionMenuView;

public class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public final Wrapper toolbarWrapper = new Wrapper();

    public static final class Wrapper {
        public final Bar toolbar = new Bar();
    }

    public static final class Bar {
        public ActionMenuView menuView;
    }
}
