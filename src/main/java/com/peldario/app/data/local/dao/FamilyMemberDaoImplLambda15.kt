/*
 * Picks its body by `classId`. A value of 0 runs `FamilyMemberDao_Impl.executeConnectionStatement`
 * on the argument as a `SQLiteConnection`. Any other value returns the `checked` flag of a
 * `UserExcludedTagsListItem`.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsListItem

public class FamilyMemberDaoImplLambda15(
  private val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? {
      when (classId) {
        0 -> return FamilyMemberDao_Impl.executeConnectionStatement(it as SQLiteConnection)
        else -> return (it as UserExcludedTagsListItem).checked
      }
  }
}
