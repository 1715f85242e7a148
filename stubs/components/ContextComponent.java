// Stand-in for a component built from the application context and one dependency.
package components;

import android.content.Context;

public class ContextComponent {
    public final Context context;
    public final ComponentDependency dependency;

    public ContextComponent(Context context, ComponentDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
