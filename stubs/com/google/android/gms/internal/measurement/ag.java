// Stands for the ad service object that AdServiceFactory builds (Play services internal); MixedHelper
// also reads one as a view's initial relative padding: start a, end b, bottom c.
package com.google.android.gms.internal.measurement;

public class ag {
    public int a, b, c;
}
