package kotlinx.coroutines.internal

import com.peldario.app.data.Food
import com.peldario.app.data.remote.model.FoodRequest
import com.peldario.app.presentation.chart.scales.ScalesPresenter
import com.peldario.app.service.sync.food.FoodsPostLogic

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

import kotlin.internal.ignoreElementAndHandleError

class Symbol(
    private val symbol: Any,
    private val classId: Int,
) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(t: Any?) {
        val pair = t as Pair<*, *>
        // toInt drops any fraction, so 70.9 is shown and compared as 70.
        val currentWeight = (pair.first as Number).toInt()
        val targetWeight = (pair.second as Number).toInt()
        val view = (symbol as ScalesPresenter).view

        view.showScaleValues(currentWeight, targetWeight)
        // E.g. current 70, target 65 gives -5, shown as an over result of 5; equal weights hide
        // the result.
        val resultDiff = targetWeight - currentWeight
        when {
            resultDiff > 0 -> view.showResult(resultDiff)
            resultDiff < 0 -> view.showOverResult(-resultDiff)
            else -> view.hideResult()
        }
    }

    override fun apply(t: Any?): Any? {
        val food = t as Food
        val presenter = symbol as FoodsPostLogic
        val ingredients = presenter.foodIngredientDao.searchByParentLocalIdSync(food.localId)

        // If some ingredients doesn't have server id, we won't post food too
        val serverIngredients = ingredients.map {
            it.copy(
                childId =
                presenter.foodDao.getIdByLocalIdOrNull(it.childLocalId)
                    ?: return@apply let {
                        presenter.logger.log(
                            IllegalStateException("Skipping POST of local food ${food.localId}: ingredient child without server id")
                        )
                        CompletableEmpty.INSTANCE
                    }
            )
        }.toMutableList()
        // Ingredients are replaced with copies carrying server child ids before building the
        // request.
        food.ingredients = serverIngredients
        food.units = presenter.foodUnitDao.searchByFoodLocalId(food.localId)

        // The posted response is only handled in MakeRequestHandler; the Completable reports
        // completion, with errors going to errorHandler.
        return presenter.backOffice.postFood(FoodRequest(food))
            .doOnSuccess(MakeRequestHandler(presenter, food))
            .ignoreElementAndHandleError(presenter.errorHandler)
    }

    override fun toString(): String {
        return when (classId) {
            // With classId 0, symbol must be a String.
            0 -> "<${symbol as String}>"
            else -> super.toString()
        }
    }
}
