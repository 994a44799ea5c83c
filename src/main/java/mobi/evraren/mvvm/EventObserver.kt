package mobi.evraren.mvvm

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [unhandledContentObserver] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(
    private val unhandledContentObserver: (T) -> Unit
) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        if (event != null) {
            // Take the content only once, marking the event as handled
            val content = if (event.hasBeenHandled) {
                null
            } else {
                // The event is marked before the callback runs, so it counts as handled even if
                // the callback throws.
                event.hasBeenHandled = true
                event.content
            }
            // Null content is never delivered, but the event is still marked handled.
            if (content != null) {
                unhandledContentObserver(content)
            }
        }
    }
}
