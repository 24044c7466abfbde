/*
 * Value type bundling the eight requirements for running work, with hand-written equals and
 * hashCode over every field. The hash must match equality: equal constraints give equal hashes
 * because both use the same fields.
 */
package work

import enums.EnumHelper

/**
 * Requirements that must hold before enqueued work runs.
 */
class Constraints(
    val requiredNetworkType: Int,
    val requiresCharging: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresStorageNotLow: Boolean,
    val triggerContentUpdateDelay: Long,
    val triggerContentMaxDelay: Long,
    val contentUriTriggers: Set<UriTrigger>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires the same runtime class, so an instance of a subclass never equals a
        // plain Constraints.
        if (other == null || javaClass != other.javaClass) return false
        other as Constraints
        if (requiresCharging != other.requiresCharging) return false
        if (requiresBatteryNotLow != other.requiresBatteryNotLow) return false
        if (requiresDeviceIdle != other.requiresDeviceIdle) return false
        if (requiresStorageNotLow != other.requiresStorageNotLow) return false
        if (triggerContentUpdateDelay != other.triggerContentUpdateDelay) return false
        if (triggerContentMaxDelay != other.triggerContentMaxDelay) return false
        // The URI triggers are compared as sets, so their order never matters.
        return if (requiredNetworkType != other.requiredNetworkType) false else contentUriTriggers == other.contentUriTriggers
    }

    override fun hashCode(): Int {
        var result = EnumHelper.hashOf(requiredNetworkType)
        result = 31 * result + if (requiresCharging) 1 else 0
        result = 31 * result + if (requiresBatteryNotLow) 1 else 0
        result = 31 * result + if (requiresDeviceIdle) 1 else 0
        result = 31 * result + if (requiresStorageNotLow) 1 else 0
        var temp = triggerContentUpdateDelay
        // A Long is folded to an Int by xoring its high and low halves. For -1L, -1 ushr 32 gives
        // 0x00000000FFFFFFFF; the xor gives 0xFFFFFFFF00000000, whose low 32 bits are 0. DEFAULT's
        // two delays therefore add 0 here.
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        temp = triggerContentMaxDelay
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + contentUriTriggers.hashCode()
        return result
    }

    companion object {
        /**
         * All four boolean requirements are off, both trigger delays are -1L, the URI trigger set
         * is empty, and the network type is 1.
         */
        val DEFAULT: Constraints = Constraints(
            1,
            requiresCharging = false,
            requiresBatteryNotLow = false,
            requiresDeviceIdle = false,
            requiresStorageNotLow = false,
            triggerContentUpdateDelay = -1L,
            triggerContentMaxDelay = -1L,
            contentUriTriggers = emptySet(),
        )
    }
}
