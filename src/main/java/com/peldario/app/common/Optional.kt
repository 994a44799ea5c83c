/*
 * Wraps one value of any type, nullable included, as Serializable.
 */
package com.peldario.app.common

import java.io.Serializable

data class Optional<T>(val value: T) : Serializable
