/*
 * Dispatches a click by classId. 0 opens the privacy policy from a SignUpActivity, and 1 labels
 * the chart point nearest the last touch on a LineChartView and redraws the chart. Any other value
 * moves an EditWorkoutActivity's pager back one page.
 */
package com.peldario.app.presentation.auth.signup

import android.view.KeyEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.peldario.app.presentation.common.widget.linechart.LineChartView
import com.peldario.app.presentation.common.widget.linechart.LineChartView.ChartPoint
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity

class SignUpClickListener3(
	val target : KeyEvent.Callback,
	val classId : Int
) : View.OnClickListener {

	override fun onClick(v : View) {
		when (classId) {
			0 -> {
				val t = target as SignUpActivity
				t.presenter.onPrivacyPolicyButtonClicked()
			}
			1 -> {
				val t = target as LineChartView
				val touchX : Float = t.lastTouchX
				val list : List<ChartPoint> = t.chartPoints
				// The scan compares horizontal distance only. For touchX 50 and points at x 10, 45
				// and 80, the distances are 40, 5 and 30, so the point at 45 wins. The strict
				// less-than keeps the earlier point on a tie.
				var minDist = Float.MAX_VALUE
				var minChartPoint : ChartPoint? = list.firstOrNull()
				val size : Int = list.size
				var i = 0
				while (i < size) {
					val chartPoint : ChartPoint = list.get(i)
					val dist = Math.abs(touchX - chartPoint.origin.x)
					if (dist < minDist) {
						minDist = dist
						minChartPoint = chartPoint
					}
					i++
				}

				// With no points the label is left unchanged, but the view is still invalidated.
				if (minChartPoint != null) {
					t.labelChartPoint = minChartPoint
				}

				t.invalidate()
			}
			else -> {
				val t = target as EditWorkoutActivity
				val view : ViewPager = t.binding.viewPager
				view.currentItem = t.binding.viewPager.currentItem - 1
			}
		}
	}
}
