// Stands for the measurement service worker.
package measurement;

public interface ServiceWorker {
    void flush();
}
