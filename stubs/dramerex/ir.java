// Stands for the ads SDK's flag source kind passed with each flag read.
package dramerex;

public final class ir {
    public static final ir a = new ir();
}
