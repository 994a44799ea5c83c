/*
 * Opens the Open Food Facts website in a browser when clicked, provided the profile fragment still
 * has a context.
 */
package com.peldario.app.presentation.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import ee.geneto.app.R
import timber.log.Timber

class ProfileFragmentClickListener6(
    private val fragment: ProfileFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.context?.run {
            val uri = Uri.parse("https://world.openfoodfacts.org")
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (t: ActivityNotFoundException) {
                Timber.e(t, "openWebUrl")
                Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
