// Stands for a network request (only its type is needed here).
package r2;

public class j {
}
