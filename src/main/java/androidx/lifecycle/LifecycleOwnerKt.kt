/*
 * Supplies a lazily created coroutine scope for an activity's lifecycle, and acts as an extractor
 * output that throws away all media it receives. The scope is kept in the lifecycle's shared
 * reference, so every caller gets the same instance, and the first caller to store one wins.
 */
package androidx.lifecycle

import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput

import com.peldario.app.presentation.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LifecycleOwnerKt : ExtractorOutput {

    companion object {
        @JvmStatic
        fun getLifecycleScope(activity: BaseActivity): LifecycleCoroutineScopeImpl {
            val lifecycle = activity.lifecycle
            // This slot is shared by all callers for the same lifecycle, so it decides which scope
            // every later call returns.
            val internalScopeRef = lifecycle.internalScopeRef
            while (true) {
                val existing = internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }
                val coroutineScope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
                // Another thread may install its scope first; retry only while the slot is still empty
                do {
                    if (internalScopeRef.compareAndSet(null, coroutineScope)) {
                        coroutineScope.launch(Dispatchers.Main.immediate) {
                            // The scope starts watching the lifecycle only if it is INITIALIZED or
                            // later; a DESTROYED lifecycle cancels it at once instead.
                            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                                lifecycle.addObserver(coroutineScope)
                            } else {
                                coroutineContext.cancel()
                            }
                        }
                        return coroutineScope
                    }
                } while (internalScopeRef.get() == null)
            }
        }
    }

    override fun endTracks() {
    }

    override fun seekMap(seekMap: SeekMap) {
    }

    /**
     * Each call returns a new discarding output, so any samples written for the track are dropped.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        return DiscardingTrackOutput()
    }
}
