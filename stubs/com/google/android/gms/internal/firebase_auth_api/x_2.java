// Stands for Firebase Auth's API command: app c, user d, callbacks e and f, run on a TaskCompletionSource.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class x_2 {
    public com.google.firebase.FirebaseApp c;
    public x8.d_2 d;
    public x8.p_2 e;
    public x8.g_2 f;

    /** Sign-in is not served here: the command fails its task. */
    public void a(TaskCompletionSource source) {
        source.trySetException(new UnsupportedOperationException("Firebase Auth is not available"));
    }
}
