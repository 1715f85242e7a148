// Stands for Firebase Auth's stored user info of one provider.
package x8;

public class t_2 {
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public boolean j;
    public String k;
}
