package com.peldario.app.auth

import com.peldario.app.data.Conf
import io.reactivex.rxjava3.functions.Function

/**
 * Returns the terms version the config requires.
 */
class TermsVersionMapper : Function<Conf, Int> {
    override fun apply(config: Conf): Int {
        return config.termsVersion
    }
}
