/*
 * Runtime exception signalling that no user is currently logged in.
 */
package com.peldario.app.data.repository.user

class NoLoggedInUserException : RuntimeException("There is no user logged in")
