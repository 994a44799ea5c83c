/*
 * Registers the app's repositories as Koin singletons, each bound under its repository interface.
 * Constructor arguments come from get(), which Koin resolves by parameter type when a singleton is
 * first requested, so the order of declarations here does not matter. The three factory bindings
 * hand out repositories on demand through the definition's scope.
 */
package com.peldario.app.di

import com.peldario.app.data.repository.challenge.ChallengeRepository
import com.peldario.app.data.repository.challenge.ChallengeRepositoryImpl
import com.peldario.app.data.repository.day.DayRepository
 import com.peldario.app.data.repository.day.DayRepositoryImpl
import com.peldario.app.data.repository.daylogstatus.DayLogStatusRepository
 import com.peldario.app.data.repository.daylogstatus.DayLogStatusRepositoryImpl
import com.peldario.app.data.repository.dayscore.DayScoreRepository
import com.peldario.app.data.repository.dayscore.DayScoreRepositoryImpl
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.data.repository.family.FamilyRepositoryFactory
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.data.repository.food.FoodRepositoryImpl
import com.peldario.app.data.repository.food.LocalFoodWriter
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.meal.MealRepositoryFactory
import com.peldario.app.data.repository.meal.MealRepositoryImpl
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepositoryFactory
import com.peldario.app.data.repository.product.ProductLookupRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.data.repository.workout.WorkoutRepositoryImpl

import org.koin.core.component.KoinComponent
import org.koin.dsl.module

val repositoryModule = module {
    // A fresh UserRepositoryDefinition is built and given the current scope and the parameters
    // passed to get(); what it returns becomes the shared UserRepository.
    single<UserRepository> { UserRepositoryDefinition().invoke(this, it) }
    single<DayLogStatusRepository> { DayLogStatusRepositoryImpl(get(), get()) }
    single<DayScoreRepository> { DayScoreRepositoryImpl(get()) }
    // All six arguments must have a binding, here or in another loaded module, or the first
    // request for DayRepository throws.
    single<DayRepository> { DayRepositoryImpl(get(), get(), get(), get(), get(), get()) }
   // Bound under its concrete class, so it resolves only when a constructor asks for
   // LocalFoodWriter itself.
   single { LocalFoodWriter(get(), get(), get(), get(), get()) }
   single<MealRepository> {
       // The seven get() calls are matched to the constructor parameters by type. Each type needs
       // its own binding, or the first request for MealRepository throws.
       MealRepositoryImpl(
           get(), get(), get(),
           get(), get(), get(), get(),
       )
   }
    single<WorkoutRepository> { WorkoutRepositoryImpl(get(), get()) }
   single<FoodRepository> { FoodRepositoryImpl(get(), get()) }
    // These three bindings delegate to definition objects in the same way as UserRepository.
    single<ProductLookupRepository> { ProductLookupRepositoryDefinition().invoke(this, it) }
    single<FamilyRepository> { FamilyRepositoryDefinition().invoke(this, it) }
    single<UserMealFamilyMemberRepository> { UserMealFamilyMemberRepositoryDefinition().invoke(this, it) }
    // Factories resolve the repository from the definition's scope on each call
    single<FamilyRepositoryFactory> {
        object : FamilyRepositoryFactory, KoinComponent {
            /**
             * this@single is the Scope that received the factory's own definition lambda, and
             * get() infers FamilyRepository from the return type. Because that repository is a
             * single, every call returns the same instance.
             */
            override fun newInstance(): FamilyRepository = this@single.get()
        }
    }
   single<MealRepositoryFactory> {
       object : MealRepositoryFactory, KoinComponent {
           override fun newInstance(): MealRepository = this@single.get()
       }
   }
    single<UserMealFamilyMemberRepositoryFactory> {
        object : UserMealFamilyMemberRepositoryFactory, KoinComponent {
            override fun newInstance(): UserMealFamilyMemberRepository = this@single.get()
        }
    }
    // Like the other constructors, its five arguments are matched by type.
    single<ChallengeRepository> { ChallengeRepositoryImpl(get(), get(), get(), get(), get()) }
}
