/*
 * Subclasses IllegalStateException, so catches of that type also catch it.
 */
package com.peldario.app.auth

class SessionInvalidException(message: String) : IllegalStateException(message)
