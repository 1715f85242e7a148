// Stands for a service client's state: connection state and the last logged result.
package service;

public class ClientState {
    public int connectionState = -1;
    public int loggedEvent;
    public ServiceResult loggedResult;

    public void setConnectionState(int state) {
        connectionState = state;
    }

    public void logResult(int event, ServiceResult result) {
        loggedEvent = event;
        loggedResult = result;
    }
}
