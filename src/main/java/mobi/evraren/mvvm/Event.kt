package mobi.evraren.mvvm

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
class Event<out T>(val content: T) {

    var hasBeenHandled = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        // Equality includes the handled flag, so two equal events stop being equal once one is
        // handled.
        if (hasBeenHandled != other.hasBeenHandled) return false

        return true
    }

    /**
     * The hash changes when the flag flips, so an event kept in a hash-based collection can become
     * unfindable.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + hasBeenHandled.hashCode()
        return result
    }

    override fun toString(): String {
        return "Event(content=$content)"
    }
}
