/*
 * Returns Unit with no side effect, for places that need a () -> Unit but nothing should follow.
 */
package com.peldario.app.presentation.day

// No-op callback.
class DayFragmentLambda20 : () -> Unit {

    override fun invoke() = Unit
}
