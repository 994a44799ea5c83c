package com.peldario.app.auth

import com.peldario.app.data.Conf
import io.reactivex.rxjava3.functions.Function

/**
 * Returns null when the config has no terms version.
 */
class TermsVersionMapper : Function<Conf, Int?> {
    override fun apply(config: Conf): Int? {
        return config.termsVersion
    }
}
