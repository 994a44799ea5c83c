/*
 * Pairs the locale with a localeSource value, both kept as plain strings.
 */
package com.peldario.app.data.remote.model

data class UserLocaleResponse(val locale: String, val localeSource: String)
