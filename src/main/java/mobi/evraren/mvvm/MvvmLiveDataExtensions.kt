/*
 * Lets a screen that supplies lifecycleOwner observe LiveData in one call. Each observer is
 * registered against that owner, and each extension form passes itself to the two-argument form.
 */
package mobi.evraren.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * LiveData observers bound to [lifecycleOwner], for MVVM screens.
 */
interface MvvmLiveDataExtensions {

    val lifecycleOwner: LifecycleOwner

    // Event

    fun <T> onEachEvent(data: LiveData<Event<T>>, function: (T) -> Unit) {
        data.observe(lifecycleOwner, EventObserver(function))
    }

    /**
     * Both forms compile to the same JVM parameters, so the extension needs its own JVM name.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("onEachEventOf")
    fun <T> LiveData<Event<T>>.onEachEvent(function: (T) -> Unit) = onEachEvent(this, function)

    /** Passes only non-null values to [function]. */
    fun <T> onEachNotNull(data: LiveData<T>, function: (T) -> Unit) {
        data.observe(lifecycleOwner) { value ->
            if (value != null) {
                // Null values are dropped rather than passed on.
                function(value)
            }
        }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("onEachNotNullOf")
    fun <T> LiveData<T>.onEachNotNull(function: (T) -> Unit) = onEachNotNull(this, function)
}
