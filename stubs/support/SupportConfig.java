// Stands for an ads support config (not served).
package support;

public class SupportConfig {
}
