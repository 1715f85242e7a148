// Stands for AppCompat's ToolbarActionBar: the window callback and the menu it fills.
package appbar;

import android.view.Menu;
import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback windowCallback;
    public Menu menu;

    public Menu getMenu() {
        return menu;
    }
}
