/*
 * Function object that does nothing and returns Unit.
 */
package com.peldario.app.common

class ProjectUtilsNoOpAction: () -> Unit {
    override fun invoke() = Unit
}
