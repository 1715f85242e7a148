// Stands for Google data transport's event priority.
package telemetry;

public enum EventPriority { DEFAULT }
