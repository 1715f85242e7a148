// Stands for a holder of the measurement service worker.
package service;

public class WorkerHolder {
    public Object worker;
}
