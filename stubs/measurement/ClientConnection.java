// Stands for the measurement service connection of a client.
package measurement;

public class ClientConnection {
    public ServiceClient client;
}
