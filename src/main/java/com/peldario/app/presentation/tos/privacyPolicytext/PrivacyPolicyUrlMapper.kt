/*
 * Takes the privacy policy URL from a configuration, for use in an Rx map step.
 */
package com.peldario.app.presentation.tos.privacyPolicytext

import com.peldario.app.data.Conf
import io.reactivex.rxjava3.functions.Function

object PrivacyPolicyUrlMapper : Function<Conf, String> {
    override fun apply(conf: Conf): String {
        return conf.privacyPolicyUrl
    }
}
