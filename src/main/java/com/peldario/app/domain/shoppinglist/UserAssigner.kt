/*
 * Writes the loaded user into the shared ResultBuilder and returns that same changed builder for
 * the next step.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.data.User
import io.reactivex.rxjava3.functions.Function

class UserAssigner(private val builder: LoadShoppingListDataUseCase.ResultBuilder) :
    Function<User, LoadShoppingListDataUseCase.ResultBuilder> {
    override fun apply(user: User): LoadShoppingListDataUseCase.ResultBuilder {
        builder.user = user
        return builder
    }
}
