/*
 * Takes the terms-of-use URL from a configuration, for use in an Rx map step.
 */
package com.peldario.app.presentation.tos.apptostext

import com.peldario.app.data.Conf
import io.reactivex.rxjava3.functions.Function

object TermsOfAppUrlMapper : Function<Conf, String> {
    override fun apply(conf: Conf): String {
        return conf.termsOfAppUrl
    }
}
