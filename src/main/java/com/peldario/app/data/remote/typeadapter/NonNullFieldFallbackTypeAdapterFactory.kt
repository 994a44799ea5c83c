/*
 * Wraps Gson's normal handling of UserMeal, UserWorkout and UserDay so that fields left null by
 * the JSON are filled with fallback values after a read. create() returns null for every other
 * type, which leaves those types to other adapters. For the three handled types it looks up the
 * next adapter through getDelegateAdapter, which skips this factory and so avoids recursion.
 * write() is a pass-through. read() lets the delegate build the object, then passes it to the
 * matching withNonNullFallbacks overload. That overload returns the same object when nothing is
 * missing, or a copy with defaults filled in.
 */
package com.peldario.app.data.remote.typeadapter

import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.UserWorkout
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.threeten.bp.LocalDate
import java.io.IOException

class NonNullFieldFallbackTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T?>): TypeAdapter<T>? {
        val rawType = type.rawType
        // The raw class is compared exactly, so subclasses of these types are not handled here.
        if (rawType != UserMeal::class.java && rawType != UserWorkout::class.java && rawType != UserDay::class.java) {
            return null
        }

        val delegateAdapter = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            @Throws(IOException::class)
            override fun write(out: JsonWriter, value: T?) {
                delegateAdapter.write(out, value)
            }

            @Throws(IOException::class)
            override fun read(`in`: JsonReader): T? {
                val value: T? = delegateAdapter.read(`in`)
                // A JSON null stays null; fallbacks are applied only to objects the delegate
                // actually produced.
                if (value == null) return null
                if (value is UserMeal) return withNonNullFallbacks(value) as T?
                if (value is UserWorkout) return withNonNullFallbacks(value) as T?
                if (value is UserDay) return withNonNullFallbacks(value) as T?
                return value
            }
        }
    }

    private fun withNonNullFallbacks(day: UserDay): UserDay {
        // The day is returned untouched only when it has a date and all of its lists.
        if (day.dayDate != null && day.meals != null && day.workouts != null && day.mealPlanWarnings != null) {
            return day
        }

        // A missing date becomes LocalDate.MIN, the earliest value LocalDate can hold.
        val safeDate = day.dayDate ?: LocalDate.MIN
        // Lists are not part of copy(), so they are carried over explicitly
        val result = day.copy(dayDate = safeDate)
        // Each list keeps its parsed value when present, so only the missing ones are replaced
        // with empty lists.
        result.meals = day.meals ?: emptyList()
        result.workouts = day.workouts ?: emptyList()
        result.mealPlanWarnings = day.mealPlanWarnings ?: emptyList()
        return result
    }

    private fun withNonNullFallbacks(meal: UserMeal): UserMeal {
        // The meal is returned untouched only when its date, meal type and collections are all present.
        if (meal.mealDate != null && meal.mealType != null && meal.userMealFoods != null &&
            meal.userMealFamilyMembers != null && meal.userMealFood != null && meal.mealFoodsWithFoods != null
        ) {
            return meal
        }

        // A missing date becomes LocalDate.MIN and a missing meal type becomes BREAKFAST_1; both
        // are passed into copy() because they are copy parameters.
        val safeDate = meal.mealDate ?: LocalDate.MIN
        val safeMealType = meal.mealType ?: UserMeal.MealType.BREAKFAST_1
        // Related foods and members are not part of copy(), so they are carried over explicitly
        val result = meal.copy(
            mealDate = safeDate,
            mealType = safeMealType,
        )
        result.userMealFoods = meal.userMealFoods ?: emptyList()
        result.userMealFamilyMembers = meal.userMealFamilyMembers ?: emptyList()
        // Unlike the lists, a missing userMealFood is replaced by a default-constructed
        // UserMealFood.
        result.userMealFood = meal.userMealFood ?: UserMealFood()
        result.mealFoodsWithFoods = meal.mealFoodsWithFoods ?: emptyList()
        return result
    }

    private fun withNonNullFallbacks(workout: UserWorkout): UserWorkout {
        // For workouts only the date is checked; every other field is returned as the delegate
        // parsed it.
        if (workout.workoutDate != null) {
            return workout
        }

        val safeDate = workout.workoutDate ?: LocalDate.MIN
        // The copy gets LocalDate.MIN as its date.
        return workout.copy(workoutDate = safeDate)
    }
}
