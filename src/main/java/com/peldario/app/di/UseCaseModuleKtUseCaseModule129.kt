/*
 * Lets callers use the bound receiver's completable method as a plain Function1 that takes a
 * String.
 */
package com.peldario.app.di

import com.peldario.app.service.sync.sport.SportsGetLogic
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SportsGetLogic.completable(String)
class UseCaseModuleKtUseCaseModule129(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<String, Any?> {

    /**
     * The stored receiver is cast on every call, so a receiver that is not a SportsGetLogic throws
     * ClassCastException; the result is returned untyped.
     */
    override fun invoke(s: String): Any? {
        return (receiver as SportsGetLogic).completable(s)
    }
}
