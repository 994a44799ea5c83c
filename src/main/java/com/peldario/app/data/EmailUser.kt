/*
 * Carries email account details; every field but email defaults to empty or zero.
 */
package com.peldario.app.data

data class EmailUser(
    val email: String,
    val phone: String = "",
    val password: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val acceptedTermsVersion: Int = 0,
)
