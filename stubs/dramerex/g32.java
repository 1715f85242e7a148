// Stands for the ads SDK's view signals of a native ad (asset, ad, scroll, lock screen, screen).
package dramerex;

public class g32 {
    public gb.i_2 a, b, c, d, e;
}
