// Stands for Guava's AsyncCallable (hands on to the real interface).
package y7;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public interface z_2 extends AsyncCallable {
    @Override
    ListenableFuture call();
}
