// Stands for Crashlytics' DataCollectionArbiter (f is its data-collection TaskCompletionSource).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public class t_2 {
    public final Object f = new TaskCompletionSource();
}
