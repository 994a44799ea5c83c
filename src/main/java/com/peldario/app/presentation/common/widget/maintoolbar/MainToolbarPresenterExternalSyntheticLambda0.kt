/*
 * Factory that creates a new, empty CompositeDisposable on every call.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import io.reactivex.rxjava3.disposables.CompositeDisposable

class MainToolbarPresenterExternalSyntheticLambda0 : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
