// Stands for AndroidX TextDirectionHeuristicsCompat's text direction algorithm type.
package text;

public interface DirectionAlgorithm {
}
