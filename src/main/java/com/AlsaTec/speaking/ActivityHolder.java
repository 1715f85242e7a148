/*
 * Carries one MainActivity reference, set once at construction and never reassigned.
 */
package com.AlsaTec.speaking;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
