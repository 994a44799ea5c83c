/*
 * RxJava consumer that stores, on a SearchFoodPresenter held as an untyped target, whether the
 * user has any recently used foods.
 */
package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.model.toExplicitPatchRequest
import com.peldario.app.presentation.searchfood.SearchFoodPresenter
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.handleError
import com.peldario.app.service.sync.terminateOnPermanentRejection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

class PatchMealFlow(private val target: Any) :
    Consumer<Boolean> {

    /**
     * The cast throws ClassCastException unless target is a SearchFoodPresenter; the value is
     * assigned as is, with no other effect.
     */
    override fun accept(hasRecentlyUsed: Boolean) {
        (target as SearchFoodPresenter).userHasAnyRecentlyUsedFoods = hasRecentlyUsed
    }

}
