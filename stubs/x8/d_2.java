// Stands for Firebase Auth's FirebaseUser: app, provider infos, linked providers i, metadata l.
package x8;

import com.google.firebase.FirebaseApp;

import java.util.List;

public class d_2 {
    public final FirebaseApp a;
    public final List b;
    public List i;
    public e_2 l;
    public boolean m;
    public Object n;
    public List p;
    public List q;

    public d_2(FirebaseApp app, List infos) {
        this.a = app;
        this.b = infos;
    }

    public void o(List factors) {
        this.q = factors;
    }
}
