// Stands for the measurement utilities: service version and upload target check.
package measurement;

public class MeasurementUtils {
    public int serviceVersion;

    public int getServiceVersion() {
        return serviceVersion;
    }

    public boolean isUploadTarget(String packageName, String target) {
        return target != null && target.equals(packageName);
    }
}
