package app.firebase.support;

/** A curve point in projective coordinates x, y, z; each is a 10-limb field element (long[10]). */
public final class PointHolder {
    public final int kind;
    public Object x;
    public Object y;
    public Object z;

    public PointHolder(int kind) {
        this.kind = kind;
        this.x = new long[10];
        this.y = new long[10];
        this.z = new long[10];
    }
}
