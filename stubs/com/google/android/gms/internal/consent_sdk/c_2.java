// Stands for Crashlytics' SettingsController: context a, request b, parser c, saver e, settings h and task i.
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object e;
    public final AtomicReference h = new AtomicReference();
    public final AtomicReference i = new AtomicReference();

    public static void f(String message, JSONObject json) {
        Log.d("FirebaseCrashlytics", message + json);
    }
}
