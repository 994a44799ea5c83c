/*
 * Picks its body by `classId`. A value of 0 runs `FamilyMemberDao_Impl.executeConnectionQuery` on
 * a connection. Any other value sets a remote-config builder's minimum fetch interval to 3600
 * seconds, one hour.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import kotlin.Unit

public class FamilyMemberDaoImplLambda6(
  private val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? {
      when (classId) {
        0 -> return FamilyMemberDao_Impl.executeConnectionQuery(it as SQLiteConnection)
        else -> {
          (it as FirebaseRemoteConfigSettings.Builder).setMinimumFetchIntervalInSeconds(3600L)
          return Unit
        }
      }
  }
}
