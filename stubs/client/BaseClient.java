// Stands for Play services' BaseGmsClient.
package client;

public interface BaseClient {
    void disconnect(String reason);
}
