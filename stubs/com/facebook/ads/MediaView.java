// Stands for the Facebook Audience Network MediaView (not served): plain.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public Object mAdComponentViewApi;
    public MediaViewApi mMediaViewApi;
    public final MediaView mConstructorParams = this;

    public MediaView(Context context) {
        super(context);
    }

    public void attachAdComponentViewApi(Object api) {
        mAdComponentViewApi = api;
    }

    public interface MediaViewApi {
        void initialize(MediaView params, MediaView view);
    }
}
