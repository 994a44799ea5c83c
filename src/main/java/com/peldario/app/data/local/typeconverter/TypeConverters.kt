/*
 * Converts values Room cannot store directly into text and back: ThreeTenBP date and time types as
 * ISO-8601 strings, enums by name, and lists as JSON through Gson. Each type has a pair of
 * @TypeConverter methods, one writing the column and one reading it. Every method maps null to
 * null, so nullable columns pass through unchanged. The class keeps no fields, and each Gson
 * method builds its own Gson instance. Every stored string must read back through its matching
 * method, so changing a format or renaming an enum constant affects rows already on disk.
 */
package com.peldario.app.data.local.typeconverter

import androidx.room.TypeConverter
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.Food
import com.peldario.app.data.GeneticTestRiskChartDataPoint
import com.peldario.app.data.SyncTime
import com.peldario.app.data.Tag
import com.peldario.app.data.Unit
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserWorkout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class TypeConverters {

    @TypeConverter
    fun fromOffsetDateTimeToString(offsetDateTime: OffsetDateTime?): String? {
        // The offset is written as part of the text, for example a trailing "+01:00", and is not
        // normalised to UTC. Equal instants stored with different offsets therefore produce
        // different strings.
        return offsetDateTime?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @TypeConverter
    fun fromStringToOffsetDateTime(string: String?): OffsetDateTime? {
        // The elvis-return inside the argument list leaves the function with null before parse
        // runs. Text that is not in ISO offset form makes parse throw DateTimeParseException
        // instead of returning null.
        return OffsetDateTime.parse(
            string ?: return null,
            DateTimeFormatter.ISO_OFFSET_DATE_TIME
        )
    }

    @TypeConverter
    fun fromLocalDateTimeToString(localDateTime: LocalDateTime?): String? {
        // No zone or offset is stored, so the value reads back as the same wall-clock time
        // whatever the device zone.
        return localDateTime?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    }

    @TypeConverter
    fun fromStringToLocalDateTime(string: String?): LocalDateTime? {
        // Null short-circuits the same way as in the offset parser. Non-null text must match
        // ISO_LOCAL_DATE_TIME or parse throws.
        return LocalDateTime.parse(
            string ?: return null,
            DateTimeFormatter.ISO_LOCAL_DATE_TIME
        )
    }

    @TypeConverter
    fun fromLocalDateToString(localDate: LocalDate?): String? {
        // Produces yyyy-MM-dd text. For four-digit years this sorts in calendar order, so string
        // comparisons on the column follow date order.
        return localDate?.format(
            DateTimeFormatter.ISO_LOCAL_DATE
        )
    }

    @TypeConverter
    fun fromStringToLocalDate(string: String?): LocalDate? {
        // Parses only the yyyy-MM-dd form written above. A null column short-circuits to null.
        return LocalDate.parse(
            string ?: return null,
            DateTimeFormatter.ISO_LOCAL_DATE
        )
    }

    /**
     * Enum writers store toString() and the matching readers use valueOf. Each pair round-trips
     * only while toString returns the constant's name.
     */
    @TypeConverter
    fun fromActivityLevel(from: User.ActivityLevel?): String? = from?.toString()

    @TypeConverter
    fun toActivityLevel(name: String?): User.ActivityLevel? {
        // valueOf throws IllegalArgumentException when the stored text matches no constant, for
        // instance after a constant has been renamed.
        return if (name == null) null else User.ActivityLevel.valueOf(name)
    }

    @TypeConverter
    fun fromTrainingActivityLevel(from: User.TrainingActivityLevel?): String? = from?.toString()

    @TypeConverter
    fun toTrainingActivityLevel(name: String?): User.TrainingActivityLevel? {
        return if (name == null) null else User.TrainingActivityLevel.valueOf(name)
    }


    @TypeConverter
    fun fromMealType(mealType: UserMeal.MealType?): String? {
        return mealType?.toString()
    }

    @TypeConverter
    fun toMealType(name: String?): UserMeal.MealType? {
        if (name == null) {
            return null
        }
        return UserMeal.MealType.valueOf(name)
    }

    @TypeConverter
    fun fromFoodType(foodType: Food.FoodType?): String? {
        return foodType?.toString()
    }

    @TypeConverter
    fun toFoodType(name: String?): Food.FoodType? {
        if (name == null) {
            return null
        }
        return Food.FoodType.valueOf(name)
    }

    @TypeConverter
    fun fromStatus(status: Food.Status?): String? {
        return status?.toString()
    }

    @TypeConverter
    fun fromCrowdsourcingStatus(status: Food.CrowdsourcingStatus?): String? {
        return status?.toString()
    }

    @TypeConverter
    fun fromTagType(status: Tag.TagType?): String? {
        return status?.toString()
    }

    @TypeConverter
    fun toTagType(name: String?): Tag.TagType? {
        if (name == null) {
            return null
        }
        return Tag.TagType.valueOf(name)
    }

    /**
     * Room matches converters by parameter and return type, not by method name or position. A
     * reader can therefore sit anywhere in the class, away from its writer.
     */
    @TypeConverter
    fun toStatus(name: String?): Food.Status? {
        if (name == null) {
            return null
        }
        return Food.Status.valueOf(name)
    }

    @TypeConverter
    fun toCrowdsourcingStatus(name: String?): Food.CrowdsourcingStatus? {
        if (name == null) {
            return null
        }
        return Food.CrowdsourcingStatus.valueOf(name)
    }

    @TypeConverter
    fun fromUnitType(unitType: Unit.UnitType?): String? {
        return unitType?.toString()
    }

    @TypeConverter
    fun fromHeartRateZone(heartRateZone: UserWorkout.HeartRateZone?): String? {
        return heartRateZone?.toString()
    }

    @TypeConverter
    fun toHeartRateZone(name: String?): UserWorkout.HeartRateZone? {
        if (name == null) {
            return null
        }
        return UserWorkout.HeartRateZone.valueOf(name)
    }

    @TypeConverter
    fun toUnitType(name: String?): Unit.UnitType? {
        if (name == null) {
            return null
        }
        return Unit.UnitType.valueOf(name)
    }

    @TypeConverter
    fun fromGender(gender: User.Gender?): String? {
        return gender?.toString()
    }

    @TypeConverter
    fun toGender(name: String?): User.Gender? {
        if (name == null) {
            return null
        }
        return User.Gender.valueOf(name)
    }

    @TypeConverter
    fun fromMacroInputMode(from: User.MacroInputMode?): String? {
        return from?.toString()
    }

    @TypeConverter
    fun toMacroInputMode(name: String?): User.MacroInputMode? {
        if (name == null) {
            return null
        }
        return User.MacroInputMode.valueOf(name)
    }

    @TypeConverter
    fun fromMeatAmount(from: User.MeatAmount?): String? {
        return from?.toString()
    }

    @TypeConverter
    fun toMeatAmount(name: String?): User.MeatAmount? {
        if (name == null) {
            return null
        }
        return User.MeatAmount.valueOf(name)
    }

    @TypeConverter
    fun fromSyncTimeType(type: SyncTime.SyncTimeType?): String? {
        return type?.toString()
    }

    @TypeConverter
    fun toSyncTimeTime(s: String?): SyncTime.SyncTimeType? {
        if (s == null)
            return null

        return SyncTime.SyncTimeType.valueOf(s)
    }

    @TypeConverter
    fun fromStepsSource(source: UserDay.StepsSource?): String? {
        return source?.toString()
    }

    @TypeConverter
    fun toStepsSource(name: String?): UserDay.StepsSource? {
        if (name == null) {
            return null
        }
        return UserDay.StepsSource.valueOf(name)
    }

    @TypeConverter
    fun fromServiceLevel(serviceLevel: User.ServiceLevel?): String? {
        return serviceLevel?.toString()
    }

    @TypeConverter
    fun toServiceLevel(name: String?): User.ServiceLevel? {
        if (name == null) {
            return null
        }
        return User.ServiceLevel.valueOf(name)
    }

    @TypeConverter
    fun toIntList(json: String?): List<Int>? {
        if (json == null) return null
        // The anonymous TypeToken subclass keeps the List<Int> element type, which erasure would
        // otherwise drop. Without it, Gson would read the JSON numbers as Double.
        val listType = object : TypeToken<List<Int>>() {}.type
        // Malformed JSON is not caught here, so Gson's exception propagates to the caller.
        return Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun fromIntList(list: List<Int>?): String? {
        // Writes a JSON array: listOf(3, 7) becomes "[3,7]". An empty list becomes "[]" and stays
        // distinct from a null column.
        return if (list == null) null else Gson().toJson(list)
    }

    @TypeConverter
    fun fromChartDataPointList(list: List<GeneticTestRiskChartDataPoint>?): String? {
        // Gson writes the points as a JSON array of objects. The reader below must use the same
        // element type to restore them.
        return if (list == null) null else Gson().toJson(list)
    }

    @TypeConverter
    fun toChartDataPointList(json: String?): List<GeneticTestRiskChartDataPoint>? {
        if (json == null) return null
        // Need to handle potential exceptions during deserialization
        return try {
            val listType = object : TypeToken<List<GeneticTestRiskChartDataPoint>>() {}.type
            Gson().fromJson(json, listType)
        } catch (e: Exception) {
            // Any exception during deserialisation is logged through Timber and turned into null.
            // A corrupt column then reads as a missing list instead of failing the whole query.
            Timber.e(e, "toChartDataPointList error")
            null
        }
    }

    @TypeConverter
    fun fromRecommendedNutritionalBalance(from: ActiveGeneticTest.RecommendedNutritionalBalance?): String? {
        return from?.toString()
    }

    @TypeConverter
    fun toRecommendedNutritionalBalance(name: String?): ActiveGeneticTest.RecommendedNutritionalBalance? {
        if (name == null) {
            return null
        }
        return ActiveGeneticTest.RecommendedNutritionalBalance.valueOf(name)
    }

    @TypeConverter
    fun fromActiveGeneticTestStatus(status: ActiveGeneticTest.Status?): String? {
        return status?.toString()
    }

    @TypeConverter
    fun toActiveGeneticTestStatus(name: String?): ActiveGeneticTest.Status? {
        if (name == null) {
            return null
        }
        return ActiveGeneticTest.Status.valueOf(name)
    }

    @TypeConverter
    fun fromActiveGeneticTestExtendedLevel(level: ActiveGeneticTest.ExtendedLevel?): String? {
        return level?.toString()
    }

    @TypeConverter
    fun toActiveGeneticTestExtendedLevel(name: String?): ActiveGeneticTest.ExtendedLevel? {
        if (name == null) {
            return null
        }
        return ActiveGeneticTest.ExtendedLevel.valueOf(name)
    }

    @TypeConverter
    fun fromActiveGeneticTestLevel(level: ActiveGeneticTest.Level?): String? {
        return level?.toString()
    }

    @TypeConverter
    fun toActiveGeneticTestLevel(name: String?): ActiveGeneticTest.Level? {
        if (name == null) {
            return null
        }
        return ActiveGeneticTest.Level.valueOf(name)
    }

}
