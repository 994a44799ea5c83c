/*
 * Serves two roles picked by classId. As an RxJava Consumer it takes a Pair of current and target
 * weights and updates a ScalesPresenter's view. toString wraps a String symbol in angle brackets
 * when classId is 0.
 */
package kotlinx.coroutines.internal

import com.peldario.app.presentation.chart.scales.ScalesPresenter

import io.reactivex.rxjava3.functions.Consumer

class Symbol(
    private val symbol: Any,
    private val classId: Int,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        val pair = t as Pair<*, *>
        // Both values go through Number.toInt, so a weight of 72.8 becomes 72.
        val currentWeight = (pair.first as Number).toInt()
        val targetWeight = (pair.second as Number).toInt()
        val view = (symbol as ScalesPresenter).view

        view.showScaleValues(currentWeight, targetWeight)
        // Example: current 80 and target 75 give -5, shown as showOverResult(5); equal weights
        // hide the result.
        val resultDiff = targetWeight - currentWeight
        when {
            resultDiff > 0 -> view.showResult(resultDiff)
            resultDiff < 0 -> view.showOverResult(-resultDiff)
            else -> view.hideResult()
        }
    }

    override fun toString(): String {
        return when (classId) {
            0 -> "<${symbol as String}>"
            else -> super.toString()
        }
    }
}
