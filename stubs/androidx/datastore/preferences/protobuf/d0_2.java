// Stands for the protobuf parse error (obfuscated d0) as DataStore's InvalidProtocolBufferException.
package androidx.datastore.preferences.protobuf;

public class d0_2 extends InvalidProtocolBufferException {
    public d0_2(String description) {
        super(description);
    }
}
