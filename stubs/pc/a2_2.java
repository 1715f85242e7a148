// Stands for kotlinx.coroutines' JobImpl (Job()): a parent job that cancels its children.
package pc;

import kotlinx.coroutines.JobSupport;

public class a2_2 extends JobSupport {
    public a2_2() {
        super(true);
    }
}
