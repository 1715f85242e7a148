// Stands for the ads SDK's ad request details.
package request;

public class AdRequestInfo {
    public String adUnitId;
}
