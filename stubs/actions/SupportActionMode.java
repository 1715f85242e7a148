// Stand-in for AppCompat's ActionMode (only its type is used).
package actions;

public abstract class SupportActionMode {
}
