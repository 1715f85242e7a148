// Stands for Material's ShadowRenderer.
package shadow;

public class ShadowHelper {
}
