/*
 * Shows the main ad banner from the loaded result, or hides the banner when the result carries
 * none.
 */
package com.peldario.app.presentation.day

import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.domain.remoteConfig.LoadMainAdBannerUseCase
import io.reactivex.rxjava3.functions.Consumer

class DayPresenterUpdateBanner1(private val presenter: DayPresenter) : Consumer<Any> {
    override fun accept(p0: Any) {
        val result = p0 as LoadMainAdBannerUseCase.Result
        val banner: MainAdBanner? = result.banner
        presenter.view.let { view ->
            when (banner) {
                null -> view.hideAdBanner()
                else -> view.showAdBanner(banner)
            }
        }
    }
}
