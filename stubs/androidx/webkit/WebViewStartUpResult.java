// Stands for androidx.webkit's WebViewStartUpResult (the served webkit, 1.14.0, has other methods
// in it than the code implements).
package androidx.webkit;

import java.util.List;

public interface WebViewStartUpResult {
    Long getTotalTimeInUiThreadMillis();

    Long getMaxTimePerTaskInUiThreadMillis();

    List getNonUiThreadBlockingStartUpLocations();

    List getUiThreadBlockingStartUpLocations();
}
