// Stands for AppCompat's menu presenter callback: a menu closed or opened.
package menu;

public interface MenuCloseCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuModel menu);
}
