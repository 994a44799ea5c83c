/*
 * Back-press handler that ignores the callback it receives and leaves the presenter to decide what
 * back does.
 */
package com.peldario.app.presentation.product.add.productstepone

import androidx.activity.OnBackPressedCallback

class AddProductOneActivityLambda3(val activity: AddProductOneActivity) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        activity.presenter.onBackClicked()
    }
}
