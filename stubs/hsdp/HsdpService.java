// Stands for Play's HSDP service interface (not served).
package hsdp;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
