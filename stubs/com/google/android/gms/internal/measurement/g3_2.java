// Stands for the supplier of Play services' measurement flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g3_2 {
    public static final Supplier<Object> b = () -> h3_2.a;
}
