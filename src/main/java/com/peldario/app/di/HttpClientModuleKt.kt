package com.peldario.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so loading it registers nothing.
 */
val httpClientModule: Module = module {
}
