// Stand-in for Dagger's InstanceFactory holding the application context.
package holders;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
