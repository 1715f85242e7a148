// Stands for a service request's timeout task: its client state and the delivered result.
package service;

public class TimeoutTask {
    public final ClientState clientState = new ClientState();
    public ServiceResult delivered;

    public void deliverResult(ServiceResult result) {
        delivered = result;
    }
}
