// Stands for Play services' connection result codes of a service client.
package service;

public final class ServiceResult {
    public final int code;
    public final String name;

    public ServiceResult(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
