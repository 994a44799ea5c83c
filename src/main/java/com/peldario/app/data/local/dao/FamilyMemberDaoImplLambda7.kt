/*
 * Holds an id and a selected flag and forwards them, with the supplied `SQLiteConnection`, to
 * `FamilyMemberDao_Impl.executeFlagQuery`.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

public class FamilyMemberDaoImplLambda7(
  private val `$id`: Long,
  private val `$selected`: Boolean,
) : Function1<SQLiteConnection, Any?> {
  override fun invoke(p0: SQLiteConnection): Any? =
      FamilyMemberDao_Impl.executeFlagQuery(`$selected`, `$id`, p0)
}
