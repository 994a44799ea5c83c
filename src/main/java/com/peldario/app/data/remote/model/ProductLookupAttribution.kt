/*
 * Holds a name, url, license and license url, each nullable and defaulting to null.
 */
package com.peldario.app.data.remote.model

data class ProductLookupAttribution(
    val name: String? = null,
    val url: String? = null,
    val license: String? = null,
    val licenseUrl: String? = null
)
