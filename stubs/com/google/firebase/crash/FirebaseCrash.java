// Stands for Firebase Crash (not served): plain, with its api-loaded latch.
package com.google.firebase.crash;

import java.util.concurrent.CountDownLatch;

public class FirebaseCrash {
    public final CountDownLatch f = new CountDownLatch(1);
}
