// Stands for the ads SDK's failed result.
package dramerex;

public abstract class i01 extends jp {
}
