/*
 * Picks one of three bodies by `classId`, casting the captured `$onCancel` and the argument to the
 * types that body needs. A value of 0 runs a DAO statement on a connection. A value of 1 forwards
 * a back press to the step-count presenter. Any other value starts a thread.
 */
package com.peldario.app.data.local.dao

import androidx.activity.OnBackPressedCallback
import androidx.sqlite.SQLiteConnection

import com.appsflyer.internal.`AFi1iSDK$$ExternalSyntheticLambda0`
import com.peldario.app.presentation.steps.EditStepCountActivity

import io.reactivex.rxjava3.core.SingleEmitter

import kotlin.Unit

public class FamilyMemberDaoImplLambda4(
  private val `$onCancel`: Any?,
  private val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(it: Any?): Any? {
      when (classId) {
        0 -> return FamilyMemberDao_Impl.executeDaoStatement(`$onCancel` as FamilyMemberDao_Impl, it as SQLiteConnection)
        1 -> {
          val `this$0` = `$onCancel` as EditStepCountActivity
          val `this_addCallback` = it as OnBackPressedCallback
          `this$0`.presenter.onBackClicked()
          return Unit
        }
        else -> {
          val `$tmp0` = `$onCancel` as SingleEmitter<*>
          val `$handler` = it as String
          // A new thread starts on each call, and `invoke` returns `Unit` without waiting for it.
          Thread(`AFi1iSDK$$ExternalSyntheticLambda0`(1, `$tmp0`, `$handler`)).start()
          return Unit
        }
      }
  }
}
