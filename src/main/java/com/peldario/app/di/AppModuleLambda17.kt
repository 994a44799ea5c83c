/*
 * Koin definition body that returns a FirebaseInstallationIdProvider built on the Android context
 * for classId 0. Otherwise it returns a ShoppingListBrowserPresenter that takes its view from the
 * first parameter and UserSettings and Logger from the scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserContract
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserPresenter
import com.peldario.app.service.fcm.FirebaseInstallationIdProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppModuleLambda17(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        // Needs only the registered Android context; no other definition is resolved for this
        // branch.
        0 -> FirebaseInstallationIdProvider(scope.androidContext())
        else -> {
            val view = parameters.elementAt<ShoppingListBrowserContract.View>(
                0,
                ShoppingListBrowserContract.View::class
            )
            ShoppingListBrowserPresenter(
                view = view,
                userSettings = scope.get<UserSettings>(null, null),
                logger = scope.get<Logger>(null, null)
            )
        }
    }
}
