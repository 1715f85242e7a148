// Stands for Play's HSDP overlay listener (not served).
package hsdp;

public interface OverlayListener {
    void onStatus(int status);
}
