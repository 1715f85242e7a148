package app.firebase.support;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Holds two values (an intent and its options, or a pending task and its request) and fails the task on error. */
public class CallbackHolder {
    public final Object first;
    public final Object second;

    public CallbackHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Fails the TaskCompletionSource held in first, if any, with the status. */
    public void onFailure(Status status) {
        if (first instanceof TaskCompletionSource) {
            ((TaskCompletionSource) first).trySetException(new ApiException(status));
        }
    }
}
