// Stands for Google sign-in's hub activity (not served here): the result it hands back.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

public class SignInHubActivity extends FragmentActivity {
    public int e;
    public Intent f;
}
