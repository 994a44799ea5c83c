/*
 * Deletes one `family_member` row matched by `localId`, binding the entity's `localId` as a long
 * to the query's single placeholder.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FamilyMember

public class FamilyMemberDaoImplDeleteAdapter : EntityDeleteOrUpdateAdapter<FamilyMember>() {
  public override fun createQuery(): String = "DELETE FROM `family_member` WHERE `localId` = ?"

  public override fun bind(statement: SQLiteStatement, entity: FamilyMember) {
    statement.bindLong(1, entity.localId.toLong())
  }
}
