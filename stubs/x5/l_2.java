// Stands for the ads SDK's ad request context.
package x5;

public class l_2 {
}
