// Stands for the Facebook Audience Network loader (not served): plain, gives a no-op MediaView api.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;

public final class DynamicLoaderFactory {
    public static DynamicLoaderFactory makeLoader(Context context) {
        return new DynamicLoaderFactory();
    }

    public MediaView.MediaViewApi createMediaViewApi() {
        return (params, view) -> { };
    }
}
