// Stands for Room's InvalidationTracker.ObserverWrapper: told which tables changed.
package room;

import java.util.Set;

public interface ObserverWrapper {
    void notifyTables(Set invalidatedTableIds);
}
