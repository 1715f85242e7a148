// Stands for an appender of list values with separators.
package runtime;

public interface SeparatedAppender {
    void appendSeparated(ListItem item, int value);
}
