package com.peldario.app.data

/** The daily step goal; the backend reports it with the day scores. */
object StepGoal {
    @JvmStatic
    var current: Int = 10000
}
