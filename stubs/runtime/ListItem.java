// Stands for the item type that a separated list appender is handed.
package runtime;

public interface ListItem {
}
