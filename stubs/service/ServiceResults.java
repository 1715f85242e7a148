// Stands for the service client's fixed results.
package service;

public final class ServiceResults {
    public static final ServiceResult TIMEOUT = new ServiceResult(-3, "TIMEOUT");
}
