/*
 * Trims a name and splits it at its first space into the first name, the rest (or null) and both
 * rejoined.
 */
package com.peldario.app.domain

import java.util.concurrent.Callable

import kotlin.Triple

class SplitNameCallable(
    splitNameUseCase: SplitNameUseCase,
    private val name: String
) : Callable<Triple<String, String?, String>> {

    override fun call(): Triple<String, String?, String> =
        name.trim().split(" ", limit = 2).let { splitted ->
            val firstName = splitted.first()
            // For example, "Ann Mary Lee" gives ("Ann", "Mary Lee", "Ann Mary Lee"), and "Ann"
            // gives ("Ann", null, "Ann").
            val middleName = if (splitted.size > 1) splitted[1] else null
            Triple(
                first = firstName,
                second = middleName,
                third = if (middleName != null) "$firstName $middleName" else firstName
            )
        }
}
