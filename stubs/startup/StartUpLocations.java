// Stands for a start-up locations marker type.
package startup;

public interface StartUpLocations {
}
