/*
 * Field marker retained at runtime so Gson's exclusion strategy can find it.
 */
package com.peldario.app.data.remote

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
