// Stand-in for Firebase Auth's RecaptchaActivity (firebase-auth is not served).
package com.google.firebase.auth.internal;

import androidx.fragment.app.FragmentActivity;

public class RecaptchaActivity extends FragmentActivity {
}
