// Stands for the supplier of Play services' measurement test-flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g4_2 {
    public static final Supplier<Object> b = () -> h4_2.a;
}
