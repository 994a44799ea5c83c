/*
 * Delivers a synchronous contract result for a request code through the registry: the code maps to
 * a key, and that key routes the value either to its registered callback or into the parsed
 * pending results.
 */
package androidx.activity

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultRegistryRunnable(
    private val registry: ActivityResultRegistry,
    private val requestCode: Int,
    private val result: ActivityResultContract.SynchronousResult<*>,
) : Runnable {
    override fun run() {
        val key = registry.rcToKey[requestCode]
        if (key != null) {
            val callbackAndContract = registry.keyToCallback[key] as ActivityResultRegistry.CallbackAndContract<Any?>?
            val callback = callbackAndContract?.callback
            val internalKey = key
            if (callback == null) {
                // With no callback, any raw pending result under the key is dropped and the parsed
                // value is stored in its place.
                registry.pendingResults.remove(internalKey)
                registry.parsedPendingResults.put(internalKey, result.value)
            } else if (registry.launchedKeys.remove(internalKey)) {
                // Reached only when the key was still in launchedKeys; because remove takes it
                // out, a second run for the same key delivers nothing.
                callback.onActivityResult(result.value)
            }
        }
    }
}
