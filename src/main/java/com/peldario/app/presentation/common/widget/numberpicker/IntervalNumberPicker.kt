package com.peldario.app.presentation.common.widget.numberpicker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import android.widget.NumberPicker.OnValueChangeListener

import androidx.annotation.StringRes

/** A number picker that works with steps greater than 1. */
class IntervalNumberPicker : NumberPicker, OnValueChangeListener {

	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
	constructor(
		context: Context, attrs: AttributeSet,
		defStyle: Int
	) : super(context, attrs, defStyle)

	private lateinit var listener: OnValueChangeListener
	private var increment: Int = 0

	fun init(
		minValue: Int,
		maxValue: Int,
		initialValue: Int,
		increment: Int,
		@StringRes valueFormat: Int
	) {
		require(increment >= 1) { "increment zero or negative!" }
		require(minValue <= maxValue) { "minValue > maxValue!" }

		// Must be set before value is assigned below, since setValue divides by increment.
		this.increment = increment

		// The base picker holds step indices, not real values; integer division truncates, so min
		// 7 with increment 5 becomes index 1, labelled 5.
		this.minValue = minValue / increment
		this.maxValue = maxValue / increment

		value = initialValue

		// Get the number of different elements in this NumberPicker.
		val count = this.maxValue - this.minValue + 1

		// Create the label array.
		val values = arrayOfNulls<String>(count)
		for (i in values.indices) {
			values[i] = resources.getString(valueFormat, (this.minValue + i) * increment)
		}

		// Reject possible nulls since
		// setDisplayedValues does not handle them.
		displayedValues = values.requireNoNulls()
	}

	/**
	 * Converts indices back to real values: with increment 5, a move from index 4 to 5 reports 20
	 * and 25.
	 */
	override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
		// Pass the values on to the external listener times
		// the increment.
		listener.onValueChange(picker, oldVal * increment, newVal * increment)
	}

	/**
	 * The picker registers itself with super so outside listeners only ever see scaled values.
	 */
	override fun setOnValueChangedListener(listener: OnValueChangeListener) {
		// Internally follow all value changes with this NumberPicker's own
		// change listener.
		super.setOnValueChangedListener(this)

		// Save the external listener for later use.
		this.listener = listener
	}

	override fun setValue(value: Int) { super.setValue(value / increment) }
}
