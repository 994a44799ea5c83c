/*
 * Wraps the given AppSettings in a public property; the class has no body.
 */
package com.peldario.app.domain.conf

import com.peldario.app.common.settings.AppSettings

class LoadTermsOfUseUrlUseCase(val appSettings: AppSettings)
