// Stand-in for Play services' Api.Client: the minimum Play services version it needs.
package services;

public interface ServiceClient {
    int getMinApkVersion();
}
