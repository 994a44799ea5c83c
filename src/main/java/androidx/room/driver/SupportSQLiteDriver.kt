/*
 * One class does several unrelated jobs, chosen by the integer id set in each constructor. With id
 * 0 it opens database connections through an open helper. With id 2, accept averages a list of
 * user days into the figures shown by the recommended macros screen. With any other id, accept
 * logs a throwable through the chatbot presenter's logger. Separately, apply decides from a day
 * presenter whether meals can be generated. Each method casts the stored object to the type it
 * needs, so the id and the object must match.
 */
package androidx.room.driver

import androidx.camera.core.imagecapture.RequestWithCallback
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.Conf
import com.peldario.app.data.FatBreakdown
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.chart.macros.RecommendedMacrosPresenter
import com.peldario.app.presentation.day.DayPresenter
import com.peldario.app.presentation.weightchatbot.WeightChatbotPresenter

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function3

import org.threeten.bp.LocalDate

import kotlin.math.abs

class SupportSQLiteDriver : SQLiteDriver, Consumer<Any>, Function3<Any, Any, Any, Any> {
    // Selects which of the behaviours below this instance performs
    @JvmField
    val `$r8$classId`: Int
    /**
     * Holds whichever collaborator the id needs. A mismatched pairing fails with
     * ClassCastException inside the method that casts it.
     */
    @JvmField
    val openHelper: Any

    constructor(requests: ArrayList<*>, callback: RequestWithCallback) {
        `$r8$classId` = 1
        this.openHelper = callback
    }

    constructor(openHelper: SupportSQLiteOpenHelper) {
        `$r8$classId` = 0
        this.openHelper = openHelper
    }

    /**
     * The caller's id picks the branch in accept. Id 2 averages days, and any other value takes
     * the logging branch.
     */
    constructor(presenter: BasePresenter, classId: Int) {
        `$r8$classId` = classId
        this.openHelper = presenter
    }

    override fun accept(t: Any) {
        when (`$r8$classId`) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val days = t as List<UserDay>
                val recommendedMacrosPresenter = openHelper as RecommendedMacrosPresenter
                // Counting as a Double makes every division below a floating-point average.
                val count = days.size.toDouble()
                // With no days, the UI gets zeros and the single-day flag set to true, and no
                // division by zero happens.
                if (count == 0.0) {
                    recommendedMacrosPresenter.updateUi(0, MacroWeights(), 0, MacroWeights(), FatBreakdown(), true, emptyList())
                } else {
                    val consumedMacrosWeightAverage = MacroWeights.sum(days.map { it.consumedMacrosWeight }).div(count)
                    val calculatedTargetCarbsWeightAverage = days.sumOf { it.calculatedTargetCarbsWeight } / count
                    val calculatedTargetProteinsWeightAverage = days.sumOf { it.calculatedTargetProteinsWeight } / count
                    val calculatedTargetFatsWeightAverage = days.sumOf { it.calculatedTargetFatsWeight } / count
                    val calculatedTargetFibersWeightAverage: Double = days.sumOf { it.calculatedTargetFibersWeight } / count
                    val calculatedTargetMacrosWeightAverage = MacroWeights(
                        calculatedTargetCarbsWeightAverage,
                        calculatedTargetProteinsWeightAverage,
                        calculatedTargetFatsWeightAverage,
                        calculatedTargetFibersWeightAverage
                    )
                    var consumedFatBreakdownSum = FatBreakdown()
                    for (fatBreakdown in days.map { it.consumedFatBreakdown }) {
                        consumedFatBreakdownSum = consumedFatBreakdownSum.plus(fatBreakdown)
                    }
                    val consumedFatBreakdownAverage = consumedFatBreakdownSum.div(count)
                    var consumedCaloriesAverage = (days.sumOf { it.consumedCalories } / count).safeRoundToInt()
                    // Both averages are rounded before they are compared. For example, 1998.4 and
                    // 2000.2 become 1998 and 2000, which differ by 2, so the intake is shown as
                    // 2000. A gap of 6 would be kept.
                    val calculatedTargetEnergyAverage = (days.sumOf { it.calculatedTargetEnergyWithWorkouts } / count).safeRoundToInt()
                    // Snap to the target when the intake is within 5 of it
                    if (abs(consumedCaloriesAverage - calculatedTargetEnergyAverage) <= 5) {
                        consumedCaloriesAverage = calculatedTargetEnergyAverage
                    }
                    // Saturated-fat contributors are passed on only for a single day. The next
                    // argument tells the presenter whether that is the case.
                    val satFatContributors = if (days.size == 1) days.first().satFatContributors else emptyList()
                    recommendedMacrosPresenter.updateUi(
                        consumedCaloriesAverage,
                        consumedMacrosWeightAverage,
                        calculatedTargetEnergyAverage,
                        calculatedTargetMacrosWeightAverage,
                        consumedFatBreakdownAverage,
                        days.size == 1,
                        satFatContributors
                    )
                }
            }
            else -> {
                // Any id other than 2 that reaches accept treats its input as a Throwable.
                val error = t as Throwable
                (openHelper as WeightChatbotPresenter).logger.log(error)
            }
        }
    }

    /**
     * Returns a boxed Boolean that is true only when the presenter's date is today or later, not
     * all active meal types have been eaten, and the user's conf allows generating meals.
     */
    override fun apply(user: Any, conf: Any, activeMealPlanFilters: Any): Any {
        user as User
        conf as Conf
        activeMealPlanFilters as List<*>
        val dayPresenter = openHelper as DayPresenter
        // Today is read from the system clock in the default zone.
        val today = LocalDate.now()
        return (dayPresenter.date.isEqual(today) || dayPresenter.date.isAfter(today)) &&
            !user.hasConsumedAllMealTypes(activeMealPlanFilters) &&
            user.canGenerateMeals(conf)
    }

    /**
     * Each call wraps the helper's writable database in a new connection. This needs the id-0
     * constructor.
     */
    override fun open(keyString: String): SQLiteConnection {
        return SupportSQLiteConnection((openHelper as SupportSQLiteOpenHelper).writableDatabase)
    }
}
