/*
 * Turns a fixed set of constructor values into the query parameters of a days request, building a
 * new map on every build() call. date_to, include_deleted, include_user_meals,
 * include_user_workouts and the three generate keys are always sent. date_from, modified_since and
 * the locked_foods entries are sent only when their values are non-null.
 */
package com.peldario.app.data.remote.querymap

import com.peldario.app.data.UserMeal
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class DaysQueryMap(
    private val dateFrom: LocalDate?,
    private val dateTo: LocalDate,
    private val includeDeleted: Boolean,
    private val includeUserMeals: Boolean,
    private val includeUserWorkouts: Boolean,
    private val generateDays: Generate,
    private val generateMeals: Generate,
    private val generateWorkouts: Generate,
    private val lockedFoods: List<LockedFood>?,
    private val modifiedSince: OffsetDateTime?,
) {
    fun build(): Map<String, String> {
        val result: MutableMap<String, String> = HashMap<String, String>()
        dateFrom?.let {
            result["date_from"] = it.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        result["date_to"] = dateTo.format(DateTimeFormatter.ISO_LOCAL_DATE)
        result["include_deleted"] = includeDeleted.toString()
        result["include_user_meals"] = includeUserMeals.toString()
        result["include_user_workouts"] = includeUserWorkouts.toString()
        // Enum names are lowercased, so Generate.FORCE is sent as force.
        result["generate_days"] = generateDays.name.lowercase()
        result["generate_meals"] = generateMeals.name.lowercase()
        result["generate_workouts"] = generateWorkouts.name.lowercase()
        modifiedSince?.let {
            // Uses a space separator rather than 'T', in UTC without the offset.
            result["modified_since"] = it.withOffsetSameInstant(ZoneOffset.UTC).format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            )
        }
        lockedFoods?.let { lf ->
            for (item in lf) {
                // Each locked food becomes its own bracketed key named by the meal type's
                // serializedName; two entries with the same meal type collapse into one, and the
                // later entry in the list wins.
                result["locked_foods[${item.mealType.serializedName}]"] = item.foodId.toString()
            }
        }
        return result
    }

    /**
     * Pairs a meal type with the food id to lock for that meal in the request.
     */
    class LockedFood(val mealType: UserMeal.MealType, val foodId: Long)
    enum class Generate {
        YES,
        NO,
        FORCE
    }
}
