package com.peldario.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The application's network definitions: loads [networkModule].
 */
val httpClientModule: Module = module {
    includes(networkModule)
}
