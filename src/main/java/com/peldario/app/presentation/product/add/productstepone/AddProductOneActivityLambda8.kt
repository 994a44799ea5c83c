/*
 * Forwards each change of the crowdsourcing checkbox to the presenter with the new checked state.
 */
package com.peldario.app.presentation.product.add.productstepone

import android.widget.CompoundButton

class AddProductOneActivityLambda8(val activity: AddProductOneActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        activity.presenter.onCrowdsourcingCheckBoxToggled(isChecked)
    }
}
