// Stands for the ads SDK's app-settings (CLD) request.
package cld;

public class CldRequest {
    public final String appId;
    public final String adUnitId;
    public final boolean retryOnFailure;
    public final String appName;
    public final Integer versionCode;
    public final String clientVersion;
    public final String experimentIds;

    public CldRequest(String appId, String adUnitId, boolean retryOnFailure, String appName, Integer versionCode,
            String clientVersion, String experimentIds) {
        this.appId = appId;
        this.adUnitId = adUnitId;
        this.retryOnFailure = retryOnFailure;
        this.appName = appName;
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.experimentIds = experimentIds;
    }
}
