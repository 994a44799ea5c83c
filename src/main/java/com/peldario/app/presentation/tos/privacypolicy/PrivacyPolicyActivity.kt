/*
 * Shows the privacy policy in the shared web view screen under its own action bar title.
 */
package com.peldario.app.presentation.tos.privacypolicy

import android.os.Bundle
import com.peldario.app.presentation.common.webview.WebViewActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PrivacyPolicyActivity : WebViewActivity(), PrivacyPolicyContract.View {

    /**
     * Resolved lazily by Koin, which passes this activity to the presenter definition.
     */
    override val presenter: PrivacyPolicyContract.Presenter by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.sign_up_tos_privacy_policy)
        supportActionBar?.title = title
    }
}
