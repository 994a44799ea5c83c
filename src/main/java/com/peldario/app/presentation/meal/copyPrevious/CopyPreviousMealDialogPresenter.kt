/*
 * Builds the list of copyable meals for the dialog's view. start loads each id in
 * args.copyableMealIds from the repository, turns every meal into a CopyPreviousMealListItem
 * through the title-and-photos use case, and hands the finished list to view.showList on the main
 * thread. stop cancels pending work, and onMealSelected forwards the pick with args.suggested and
 * args.date.
 */
package com.peldario.app.presentation.meal.copyPrevious

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CopyPreviousMealDialogPresenter(
    private val view: CopyPreviousMealDialogContract.View,
    private val mealRepository: MealRepository,
    private val mealTitleAndPhotosUseCase: GetUserMealTitleAndPhotosUseCase,
    private val logger: Logger,
    private val args: CopyPreviousMealDialogArgs
) : CopyPreviousMealDialogContract.Presenter {

    private val disposables by lazy { CompositeDisposable() }

    override fun start() {
        // Both flatMapSingle steps emit in completion order, so item order can differ from id
        // order. An empty id list still reaches showList as an empty list, while any error skips
        // showList and is only logged.
        disposables += Observable.fromIterable(args.copyableMealIds)
            .flatMapSingle { mealRepository.load(it) }
            .toList()
            .flatMap {
                Observable.fromIterable(it)
                    .flatMapSingle { meal ->
                        mealTitleAndPhotosUseCase.execute(meal).map {
                            CopyPreviousMealListItem(
                                localId = meal.localId,
                                title = it.title,
                                mealType = meal.mealType,
                                date = meal.mealDate,
                                thumbnailUrl = it.photos.firstOrNull { it.url != null || it.photoPath != null }
                                    ?.let { it.url_153x153 ?: it.url ?: it.photoPath }
                            )
                        }
                    }
                    .toList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { view.showList(it) },
                { logger.log(it) }
            )
    }

    override fun onMealSelected(localId: Long) {
        view.notifyMealSelected(localId, args.suggested, args.date)
    }

    override fun stop() {
        // clear rather than dispose, so a later start can add a new subscription to the same
        // container.
        disposables.clear()
    }

}
