/*
 * Handles clicks for two unrelated screens, picking the branch from an integer and casting two
 * untyped arguments on each click, so mismatched arguments fail with a cast error only when
 * clicked. One branch hands a meal row to the list listener for deletion; the other validates a
 * video rating and sends it in the background.
 */
package com.peldario.app.presentation.mealplan.editor

import android.view.View
import android.view.animation.AnimationUtils
import com.peldario.app.data.remote.fitq.model.FeedbackRequest
import com.peldario.app.databinding.DialogVideoFeedbackBinding
import com.peldario.app.presentation.workouts.VideoDetailActivity
import com.peldario.app.presentation.workouts.VideoFeedbackDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// classId 0: delete click of a meal list item; any other: submit click of the video feedback dialog
class ViewHolderMergedClickListener(private val classId: Int, private val first: Any, private val second: Any) : View.OnClickListener {
  override fun onClick(v: View) {
    when (classId) {
      0 -> {
        (first as ListAdapter.ListClickListener).onDeleteClicked(second as ListItem)
      }
      else -> {
        val binding = first as DialogVideoFeedbackBinding
        val dialog = second as VideoFeedbackDialog
        val ratingBar = binding.ratingBar
        // The float rating is truncated, so 3.5 becomes 3 and 0.5 becomes 0, which counts as no
        // rating.
        val rating = ratingBar.rating.toInt()
        if (rating == 0) {
          // With no rating the dialog stays open and only the rating bar fades in as a prompt.
          ratingBar.startAnimation(AnimationUtils.loadAnimation(dialog.requireContext(), android.R.anim.fade_in))
        } else {
          // Blank or whitespace-only feedback is sent as null rather than as an empty string.
          val feedback = binding.editFeedback.text?.toString()?.trim()?.ifEmpty { null }
          (dialog.listener as? VideoDetailActivity)?.let { activity ->
            activity.viewId?.let { viewId ->
              activity.disposables.add(
                activity.fitqApi.submitFeedback(activity.videoId, FeedbackRequest(rating, feedback, viewId, activity.userEmail))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe({ }, { })
              )
            }
          }
          // The dialog closes and its callback runs without waiting for the request.
          dialog.dismiss()
          dialog.onDismissed?.invoke()
        }
      }
    }
  }
}
