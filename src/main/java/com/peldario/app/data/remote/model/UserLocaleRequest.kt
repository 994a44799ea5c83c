/*
 * Carries a locale string as it is, with no format check here.
 */
package com.peldario.app.data.remote.model

data class UserLocaleRequest(val locale: String)
