// Stands for Firebase Auth's GetAccountInfoUser: the signed-in account and its linked providers.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public class k0_2 {
    public String a;
    public String b;
    public boolean c;
    public String d;
    public String e;
    public final Providers f = new Providers();
    public String g;
    public long h;
    public long i;
    public boolean j;
    public Object k;
    public List l;
    public List m;

    /** The linked providers (a list of o0). */
    public static class Providers {
        public List a = new ArrayList();
    }
}
