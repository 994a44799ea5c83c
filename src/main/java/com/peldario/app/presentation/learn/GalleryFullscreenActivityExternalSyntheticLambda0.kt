package com.peldario.app.presentation.learn

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.peldario.app.presentation.myfitness.MyFitnessConfActivity

/**
 * Click handler shared by two screens: with [classId] 0 it closes a [GalleryFullscreenActivity];
 * with any other id it submits the credentials entered in a [MyFitnessConfActivity].
 */
class GalleryFullscreenActivityExternalSyntheticLambda0(
    @JvmField val activity: AppCompatActivity,
    @JvmField val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // activity must be of the type its branch casts to, or the cast throws ClassCastException.
        when (classId) {
            0 -> {
                val galleryActivity = activity as GalleryFullscreenActivity
                galleryActivity.finish()
            }
            else -> {
                val confActivity = activity as MyFitnessConfActivity
                val presenter = confActivity.presenter
                // The user name and password are read from the fields at click time and passed
                // unchanged to the presenter.
                val userName = confActivity.binding.etMyFitnessUserName.text.toString()
                presenter.onAllowClicked(userName, confActivity.binding.etMyFitnessPassword.text.toString())
            }
        }
    }
}
