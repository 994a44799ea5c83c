/*
 * Downloads shared reference data through four get-logic objects, combining their Completables so
 * that independent downloads run in parallel on the IO scheduler.
 */
package com.peldario.app.domain

import com.peldario.app.common.AppLocale
import com.peldario.app.service.sync.food.FoodsGetLogic
import com.peldario.app.service.sync.sport.SportsGetLogic
import com.peldario.app.service.sync.tag.TagsGetLogic
import com.peldario.app.service.sync.unit.UnitsGetLogic

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class DownloadGeneralDataUseCase(
    val foodsGetLogic: FoodsGetLogic,
    val tagsGetLogic: TagsGetLogic,
    val sportsGetLogic: SportsGetLogic,
    val unitsGetLogic: UnitsGetLogic
) {
    /**
     * Units and tags download together, and foods start only after both complete, while sports run
     * alongside that chain. The result completes when both branches finish and fails as soon as
     * any of them errors.
     */
    fun executeEssential(): Completable {
        return Completable.merge(
            listOf(
                Completable.merge(
                    listOf(
                        unitsGetLogic.completable().subscribeOn(Schedulers.io()),
                        tagsGetLogic.completable().subscribeOn(Schedulers.io())
                    )
                ).andThen(foodsGetLogic.getFoodsCompletable(null, false)).subscribeOn(Schedulers.io()),
                sportsGetLogic.completable(AppLocale.languageTag).subscribeOn(Schedulers.io())
            )
        )
    }
}
