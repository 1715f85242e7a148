// Stands for a Play services measurement flag set with its boolean flag a.
package com.google.android.gms.internal.measurement;

public class s3 {
    public static final h3_2 a = new h3_2("measurement.test.boolean_flag", false);
}
