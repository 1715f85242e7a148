// Stands for Play's HSDP deep-link service factory (not served here: no service).
package com.google.android.play.core.hsdp.service;

import android.content.Context;

public final class HsdpDeepLinkServiceFactory {
    public static Object _lambda$createInternal$0(Context context, boolean flag) {
        return null;
    }
}
