package com.peldario.app.data.remote

/**
 * The setting that points the server URLs written in the code at another server, for runs and
 * tests on this machine: with the system property [PROPERTY] set to e.g. "http://127.0.0.1:8080",
 * "https://backoffice.example/api/v1/" becomes "http://127.0.0.1:8080/backoffice.example/api/v1/".
 * Without it every URL stays as written.
 */
object ServerUrl {
    const val PROPERTY = "geneto.server.url"

    fun of(url: String): String {
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
        return url.replaceFirst(Regex("^https?://"), server.trimEnd('/') + "/")
    }
}
