/*
 * Click handler whose action depends on id. Id 0 forwards to an ErrorRetryView's listener; any
 * other id treats target as a SupportThreadActivity and opens its image picker.
 */
package com.peldario.app.presentation.common.widget

import android.view.KeyEvent
import android.view.View
import com.peldario.app.presentation.support.SupportThreadActivity

class ErrorRetryViewOnClickListener : View.OnClickListener {
    private  val target: KeyEvent.Callback
    private val id: Int

    constructor(target: KeyEvent.Callback, id: Int) {
        this.target = target
        this.id = id
    }

    override fun onClick(view: View) {
        when (id){
            0->{
                (target as ErrorRetryView).listener?.onErrorRetryButtonClicked()
            }

            else -> {
                val activity = target as SupportThreadActivity
                // With fewer than four selected images the picker opens; at four or more the click
                // does nothing.
                if (activity.selectedUris.size < 4) {
                    activity.pickImages.launch("image/*")
                }
            }
        }
    }
}
