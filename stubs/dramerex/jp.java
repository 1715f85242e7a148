// Stands for the ads SDK's result of a signal or request (success or failure).
package dramerex;

public abstract class jp {
}
