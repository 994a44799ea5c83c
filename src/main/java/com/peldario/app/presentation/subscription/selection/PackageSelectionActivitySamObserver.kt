/*
 * Wraps a Kotlin function as a LiveData Observer of Any? and passes each value to it unchanged.
 */
package com.peldario.app.presentation.subscription.selection

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class PackageSelectionActivitySamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and the hash code both follow the wrapped function, so two adapters around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
