/*
 * Handles clicks for two screens, chosen by caseId. The comment path reads the edit field, builds
 * a request body and posts it asynchronously, keeping the subscription in the activity's
 * disposables.
 */
package com.peldario.app.presentation.workouts

import android.view.View
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.service.sync.meal.MealsDeleteLogicCompletable3
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

// Click handlers: case 0 posts the typed comment, otherwise selects a recipe chip.
internal class VideoDetailActivityLambda3(private val target: Any, private val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val activity = this.target as VideoDetailActivity
                var comment = activity.binding.editComment.text?.toString()?.trim()
                // Trimming happens before the check, so null, empty and whitespace-only input all
                // return without sending a request.
                if (comment.isNullOrEmpty()) return

                val commentBody = mutableMapOf("content" to comment)
                // The body always has content. Email is added only after the user load has set
                // userEmail; otherwise the comment posts without it.
                if (activity.userEmail != null) {
                    commentBody["email"] = activity.userEmail!!
                }

                // The request runs on the io scheduler, and its result is delivered on the main
                // thread to MealsDeleteLogicCompletable3 on success or to
                // VideoDetailActivityPostCommentDisposable2 on error.
                val disposable = activity.fitqApi.postComment(activity.videoId, commentBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MealsDeleteLogicCompletable3(activity), VideoDetailActivityPostCommentDisposable2)
                activity.disposables.add(disposable)
            }
            else -> {
                val fragment = this.target as BrowseRecipesFragment
                // Any caseId other than 0 selects chip index 2.
                fragment.presenter.onChipClicked(2)
            }
        }
    }
}
