package work

import android.net.Uri

/**
 * A content URI that triggers work, optionally also for its descendants.
 */
class UriTrigger(
    val triggersForDescendants: Boolean,
    val uri: Uri,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact type check; subclasses of UriTrigger can still match, because the check is not on
        // javaClass.
        if (other !is UriTrigger) return false
        if (uri != other.uri) return false
        if (triggersForDescendants != other.triggersForDescendants) return false
        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal triggers always get equal hashes.
     */
    override fun hashCode() = 31 * uri.hashCode() + triggersForDescendants.hashCode()
}
