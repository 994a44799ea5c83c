/*
 * Shows the app's terms of use in the shared web view screen. Koin injects the presenter and
 * passes this activity to it as the view.
 */
package com.peldario.app.presentation.tos.apptostext

import android.os.Bundle
import com.peldario.app.presentation.common.webview.WebViewActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class AppTosTextActivity : WebViewActivity(), AppTosTextContract.View {

    override val presenter: AppTosTextContract.Presenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.tos_app_tos_title)
        supportActionBar?.title = title
    }

}
