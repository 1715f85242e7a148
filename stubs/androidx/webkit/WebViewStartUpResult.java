// Stands for androidx.webkit's WebViewStartUpResult (the served webkit versions lack it).
package androidx.webkit;

import java.util.List;

public interface WebViewStartUpResult {
    Long getTotalTimeInUiThreadMillis();

    Long getMaxTimePerTaskInUiThreadMillis();

    List getNonUiThreadBlockingStartUpLocations();

    List getUiThreadBlockingStartUpLocations();
}
