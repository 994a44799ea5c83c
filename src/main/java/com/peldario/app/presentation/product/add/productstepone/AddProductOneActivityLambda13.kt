/*
 * Click listener that always asks the presenter to change the weight to 0.
 */
package com.peldario.app.presentation.product.add.productstepone

import android.view.View

class AddProductOneActivityLambda13(val activity: AddProductOneActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.presenter.changeWeight(0)
    }
}
