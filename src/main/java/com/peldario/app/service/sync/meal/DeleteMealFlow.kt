/*
 * RxJava consumer for a comment post response: it casts the held target to VideoDetailActivity,
 * clears the comment input and then reloads the comment list.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.fitq.model.CommentPostResponse
import com.peldario.app.presentation.workouts.VideoDetailActivity
import com.peldario.app.service.sync.handleError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable

class DeleteMealFlow(private val target: Any) :
    Consumer<CommentPostResponse> {

    override fun accept(response: CommentPostResponse) {
        // The cast throws ClassCastException if target is any other type, so only a
        // VideoDetailActivity may be passed in.
        with(target as VideoDetailActivity) {
            binding.editComment.text?.clear()
            loadComments()
        }
    }

}
