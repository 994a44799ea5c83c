/*
 * Registers each data-access object as a Koin singleton, obtained by resolving one of two database
 * instances from the container and calling its accessor. Each DAO is built lazily on first
 * injection and then reused.
 */
package com.peldario.app.di

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.DayLogStatusDatabase
import org.koin.dsl.module

/**
 * Both database types must be registered in the same Koin application, or get throws once a DAO is
 * first requested.
 */
val daoModule = module {
    // Only this DAO comes from DayLogStatusDatabase.
    single { get<DayLogStatusDatabase>().dayLogStatusDao() }
    // Every DAO from here on comes from AppDatabase.
    single { get<AppDatabase>().foodDao() }
    single { get<AppDatabase>().foodIngredientDao() }
    single { get<AppDatabase>().foodPhotoDao() }
    single { get<AppDatabase>().foodTagDao() }
    single { get<AppDatabase>().foodUnitDao() }
    single { get<AppDatabase>().sportDao() }
    single { get<AppDatabase>().tagDao() }
    single { get<AppDatabase>().unitDao() }
    single { get<AppDatabase>().userDao() }
    single { get<AppDatabase>().userDayDao() }
    single { get<AppDatabase>().userMealDao() }
    single { get<AppDatabase>().userMealFoodDao() }
    single { get<AppDatabase>().userWorkoutDao() }
    single { get<AppDatabase>().syncTimeDao() }
    single { get<AppDatabase>().familyMemberDao() }
    single { get<AppDatabase>().mealFamilyMemberDao() }
    single { get<AppDatabase>().challengeDao() }
    single { get<AppDatabase>().challengeTranslationDao() }
}
