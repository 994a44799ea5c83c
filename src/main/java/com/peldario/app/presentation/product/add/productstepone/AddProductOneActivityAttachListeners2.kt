/*
 * Watches the package size field and, on every text change, passes the new text to the presenter
 * and then refreshes the activity's lookup labels, so the labels are redrawn after the presenter
 * has the new value.
 */
package com.peldario.app.presentation.product.add.productstepone

import android.text.Editable
import android.text.TextWatcher

class AddProductOneActivityAttachListeners2(val activity: AddProductOneActivity) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence reaches the presenter as the text "null", because Kotlin's nullable
        // toString turns null into that string.
        activity.presenter.onPackageSizeChanged(charSequence.toString())
        activity.updateProductLookupStepOneLabels()
    }
}
