// Stands for the memoized holder (b.a.a) of the flag set s3.
package com.google.android.gms.internal.measurement;

public final class r3_2 {
    public static final r3_2 b = new r3_2();
    public final Memo a = new Memo();

    public static final class Memo {
        public final Object a = new s3();
    }
}
