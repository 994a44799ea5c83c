/*
 * Provides a SharedPrefsTooltipSettings built only from the scope's Android context; parameters
 * are ignored and each call creates a new instance.
 */
package com.peldario.app.di

import com.peldario.app.common.settings.SharedPrefsTooltipSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TooltipSettingsDefinition : Function2<Scope, ParametersHolder, SharedPrefsTooltipSettings> {
    override fun invoke(scope: Scope, args: ParametersHolder): SharedPrefsTooltipSettings =
        SharedPrefsTooltipSettings(scope.androidContext())
}
