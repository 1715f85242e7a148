/*
 * Holds a MainActivity and passes each ConsentEvent it receives to
 * MainActivity.onConsentInfoUpdated together with that activity.
 */
package com.AlsaTec.speaking;

import consent.ConsentEvent;

// forwards events to MainActivity
public final class ActivityEventHandler {
    public final MainActivity activity;

    public ActivityEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void dispatchEvent(ConsentEvent event) {
        MainActivity.onConsentInfoUpdated(activity, event);
    }
}
