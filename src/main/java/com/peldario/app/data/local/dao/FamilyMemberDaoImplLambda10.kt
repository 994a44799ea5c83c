/*
 * Holds an id and a selected flag and forwards them, with the supplied `SQLiteConnection`, to
 * `FamilyMemberDao_Impl.executeFlagStatement`.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

public class FamilyMemberDaoImplLambda10(
  private val `$id`: Long,
  private val `$selected`: Boolean,
) : Function1<SQLiteConnection, Any?> {
  override fun invoke(p0: SQLiteConnection): Any? =
      FamilyMemberDao_Impl.executeFlagStatement(`$selected`, `$id`, p0)
}
