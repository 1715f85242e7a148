/*
 * Holds an immutable set of conditions that a piece of work waits for: network type, charging,
 * idle, battery, storage, and content URI triggers with their two delays. Equality and hashing go
 * by value over all eight fields, so equal constraint sets can be matched or used as map keys. A
 * copy constructor duplicates an instance, and NONE holds the baseline with nothing required.
 */
package app.work.constraints

class Constraints(
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Any?>,
)
{
    /**
     * Copies each field in turn, and the trigger set is the same reference as in other rather than
     * a new set.
     */
    constructor(other: Constraints) : this(
        other.requiredNetworkType,
        other.requiresCharging,
        other.requiresDeviceIdle,
        other.requiresBatteryNotLow,
        other.requiresStorageNotLow,
        other.contentTriggerUpdateDelayMillis,
        other.contentTriggerMaxDelayMillis,
        other.contentUriTriggers,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires the exact same runtime class, so an instance of a subclass never equals a plain
        // Constraints.
        if (other == null || this::class != other::class) {
            return false
        }

        other as Constraints

        // The trigger sets compare by contents, so two distinct sets holding equal elements still
        // match.
        return requiresCharging == other.requiresCharging &&
            requiresDeviceIdle == other.requiresDeviceIdle &&
            requiresBatteryNotLow == other.requiresBatteryNotLow &&
            requiresStorageNotLow == other.requiresStorageNotLow &&
            contentTriggerUpdateDelayMillis == other.contentTriggerUpdateDelayMillis &&
            contentTriggerMaxDelayMillis == other.contentTriggerMaxDelayMillis &&
            requiredNetworkType == other.requiredNetworkType &&
            contentUriTriggers == other.contentUriTriggers
    }

    override fun hashCode(): Int {
        // Int arithmetic wraps on overflow, so a large result silently goes negative instead of
        // failing.
        var result = requiredNetworkType.hashCode()
        // Booleans count as 1 or 0, so for a network hash h, charging set to true gives 31·h + 1
        // at this step.
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        // A Long hashes as the xor of its two 32-bit halves, so a delay of -1, as in NONE,
        // contributes 0.
        result = 31 * result + contentTriggerUpdateDelayMillis.hashCode()
        result = 31 * result + contentTriggerMaxDelayMillis.hashCode()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    /**
     * Lists each field as name=value in declaration order.
     */
    override fun toString(): String = "Constraints{" +
        "requiredNetworkType=" + requiredNetworkType + ", " +
        "requiresCharging=" + requiresCharging + ", " +
        "requiresDeviceIdle=" + requiresDeviceIdle + ", " +
        "requiresBatteryNotLow=" + requiresBatteryNotLow + ", " +
        "requiresStorageNotLow=" + requiresStorageNotLow + ", " +
        "contentTriggerUpdateDelayMillis=" + contentTriggerUpdateDelayMillis + ", " +
        "contentTriggerMaxDelayMillis=" + contentTriggerMaxDelayMillis + ", " +
        "contentUriTriggers=" + contentUriTriggers + ", " +
    "}"

    companion object
    {
        // Requires no network, leaves all four flags false, sets both delays to -1 and has no
        // content triggers.
        val NONE: Constraints = Constraints(
            requiredNetworkType = NetworkType.NOT_REQUIRED,
            requiresCharging = false,
            requiresDeviceIdle = false,
            requiresBatteryNotLow = false,
            requiresStorageNotLow = false,
            contentTriggerUpdateDelayMillis = -1,
            contentTriggerMaxDelayMillis = -1,
            contentUriTriggers = emptySet()
        )
    }
}
