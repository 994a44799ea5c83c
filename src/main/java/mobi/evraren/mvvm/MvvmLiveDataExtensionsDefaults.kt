package mobi.evraren.mvvm

import androidx.lifecycle.LiveData

/**
 * Default observers for [MvvmLiveDataExtensions], bound to its lifecycle owner.
 */
internal object MvvmLiveDataExtensionsDefaults {

    // Event

    fun <T> MvvmLiveDataExtensions.onEachEvent(data: LiveData<Event<T>>, function: (T) -> Unit) {
        // Every call adds an observer, but the handled flag is shared, so only the first observer
        // gets the content.
        data.observe(lifecycleOwner, EventObserver(function))
    }

    /** Passes only non-null values to [function]. */
    fun <T> MvvmLiveDataExtensions.onEachNotNull(data: LiveData<T>, function: (T) -> Unit) {
        // Null values are dropped.
        data.observe(lifecycleOwner) { value ->
            if (value != null) {
                function(value)
            }
        }
    }
}
