/*
 * Passes the tapped ad banner straight to the day presenter's onAdBannerActionClicked, fitting
 * that call into a one-argument function.
 */
package com.peldario.app.presentation.day

import com.peldario.app.domain.entity.remoteconfig.MainAdBanner

class DayFragmentLambda12(val fragment: DayFragment) : (MainAdBanner) -> Unit {

    override fun invoke(banner: MainAdBanner) {
        fragment.presenter.onAdBannerActionClicked(banner)
    }
}
