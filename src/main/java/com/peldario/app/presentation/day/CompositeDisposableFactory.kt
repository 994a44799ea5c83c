/*
 * Supplies a new, empty CompositeDisposable every time it is invoked.
 */
package com.peldario.app.presentation.day

import io.reactivex.rxjava3.disposables.CompositeDisposable

class CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
