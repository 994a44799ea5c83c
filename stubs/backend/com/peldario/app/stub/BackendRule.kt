// Test helper for the backend stand-in (not part of the app): starts a BackendServer for one test
// and points the app's server URLs at it through ServerUrl's system property; stops it afterwards.
// Use: @get:Rule val backend = BackendRule()  (then backend.server for its data).
package com.peldario.app.stub

import org.junit.rules.ExternalResource

class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        server = BackendServer().start()
        System.setProperty("geneto.server.url", server.url)
    }

    override fun after() {
        System.clearProperty("geneto.server.url")
        server.close()
    }
}
