// Stands for Firebase Auth's runnable that runs command b for owner a on source c.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.TaskCompletionSource;

public class y_2 implements Runnable {
    public Object a;
    public x_2 b;
    public TaskCompletionSource c;

    @Override
    public void run() {
        b.a(c);
    }
}
