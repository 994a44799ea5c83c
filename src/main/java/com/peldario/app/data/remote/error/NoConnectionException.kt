/*
 * Signals the absence of a network connection as an IOException.
 */
package com.peldario.app.data.remote.error

import java.io.IOException

class NoConnectionException : IOException()
