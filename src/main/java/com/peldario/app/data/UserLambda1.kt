/*
 * Chooses its body by classId: 0 maps a UserMeal through User.userMealMapperB, and any other id
 * forwards the argument unchanged to an AFa1mSDK helper.
 */
package com.peldario.app.data

import com.appsflyer.internal.AFa1mSDK

import kotlin.jvm.functions.Function1

class UserLambda1(val classId:Int) : Function1<Any?, Any?> {
   override fun invoke(p1: Any?): Any? {
      when(classId){
            0->
               return User.userMealMapperB((p1 as UserMeal))
            else->
               return AFa1mSDK.`$r8$lambda$lIfXe8_4cucS_s_zIJw_ZFxnstM`(p1)
            }
         }
}
