// Stands for AndroidX TextDirectionHeuristicsCompat: first strong character, else left-to-right.
package text;

import app.billing.protocol.PurchaseHandler;

public final class DirectionAlgorithms {
    public static final DirectionAlgorithm firstStrong = new DirectionAlgorithm() {};
    public static final PurchaseHandler defaultAlgorithm = new PurchaseHandler(firstStrong, false);
}
