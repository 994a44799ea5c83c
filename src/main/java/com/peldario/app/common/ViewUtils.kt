package com.peldario.app.common

import android.content.Context
import android.widget.Toast

fun showToast(context: Context?, messageRes: Int) {
    // Without a context nothing is shown.
    context?.let {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
    }
}
