// Stands for Firebase Performance's AppStartTrace (not served): plain.
package com.google.firebase.perf.metrics;

import timing.Timer;

public class AppStartTrace {
    public Timer i;
    public Timer j;
}
