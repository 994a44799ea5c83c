/*
 * Serves two unrelated callbacks behind one function type: classId 0 runs FoodDao_Impl.queryAll on
 * a connection, and any other value takes an option string and updates the three option views of
 * NewSupportTicketActivity.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

import com.peldario.app.presentation.support.NewSupportTicketActivity

/** Either runs a DAO connection block or selects the support ticket option given as a string. */
class FoodDao_Impl_ExternalSyntheticLambda43(target: Any?, classId: Int) : Function1<Any?, Any?> {
    val classId: Int = classId
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        val classId = this.classId
        val target = this.target
        when (classId) {
            0 -> return FoodDao_Impl.queryAll(target as FoodDao_Impl, obj as SQLiteConnection)
            else -> {
                val activity = target as NewSupportTicketActivity
                val option = obj as String
                // Each view gets true only on an exact match, so "data" passes true to the data
                // option alone, and a string matching none of the three keys passes false to all
                // of them.
                activity.setOption(activity.binding.optionBug, option == "bug")
                activity.setOption(activity.binding.optionData, option == "data")
                activity.setOption(activity.binding.optionOther, option == "other")
                // The UI branch has no result, so it returns Unit.
                return Unit
            }
        }
    }
}
