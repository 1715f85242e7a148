// Stands for Play's HSDP loading panel: the activity, its overlay view and window manager.
package appbar;

import android.view.View;

public class LoadingPanel {
    public Object activity;
    public Object loadingView;
    public Object windowManager;

    public void hideLoadingView() {
        ((View) loadingView).setVisibility(View.GONE);
    }
}
