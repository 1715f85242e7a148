/*
 * Builds an ag from a context, a name and an AdCallback.
 */
package app.ads.bridge;

import android.content.Context;

import com.google.android.gms.internal.measurement.ag;

public interface AdServiceFactory {
    ag create(Context context, String name, AdCallback adCallback);
}
