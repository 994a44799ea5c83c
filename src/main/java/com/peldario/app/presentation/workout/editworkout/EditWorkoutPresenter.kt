/*
 * Drives the edit-workout screen by loading a draft off the main thread and keeping it as the
 * presenter's only mutable state. A Create action builds a new draft and an Edit action loads a
 * stored one. Each user callback replaces draft with a copy that changes one or two fields, then
 * rebuilds the pager through updateUi. Because draft is lateinit, the load started in start must
 * finish before any callback or save runs. Saving inserts or updates depending on the action and
 * then finishes the view with the saved date; stop drops any pending results.
 */
package com.peldario.app.presentation.workout.editworkout

import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.data.Sport
import com.peldario.app.data.UserWorkout
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import com.peldario.app.domain.workout.LoadWorkoutDraftUseCase
import com.peldario.app.domain.workout.SaveWorkoutDraftUseCase
import com.peldario.app.domain.workout.WorkoutRowUnavailableException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.threeten.bp.LocalDate

class EditWorkoutPresenter(
    private val view: EditWorkoutContract.View,
    private val action: EditWorkoutAction,
    private val loadDraftUseCase: LoadWorkoutDraftUseCase,
    private val saveDraftUseCase: SaveWorkoutDraftUseCase,
    private val analytics: Analytics,
    private val askForReview: AskForReview,
    private val logger: Logger
) : EditWorkoutContract.Presenter {

    /**
     * clear in stop disposes the subscriptions but leaves this container usable, so a later start
     * can add to it again.
     */
    private val disposables by lazy {
        CompositeDisposable()
    }

    private lateinit var draft: UserWorkoutDraft

    override fun start() {
        val loadOperation: Single<UserWorkoutDraft> = when (action) {
            is EditWorkoutAction.Create -> loadDraftUseCase.createNew(action.date)
            is EditWorkoutAction.Edit -> loadDraftUseCase.loadExisting(action.workoutLocalId)
        }
        // Results are observed on the main thread, so the view calls in both branches run there.
        disposables += loadOperation
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadedDraft ->
                    draft = loadedDraft
                    updateUi()
                },
                { error ->
                    logger.log(error)
                    view.showLoadErrorAndFinish()
                }
            )
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onPageChanged(page: EditWorkoutPage) {
        // The keyboard is shown only when the distance page becomes current; moving to any other
        // page hides it.
        if (EditWorkoutPage.DISTANCE == page) {
            view.showKeyboard()
        } else {
            view.hideKeyboard()
        }
    }

    override fun onDateSelected(selectedDate: LocalDate) {
        draft = draft.copy(date = selectedDate)
        updateUi()
    }

    override fun onSportSelected(selectedSportId: Long) {
        draft = draft.copy(sportId = selectedSportId)
        updateUi()
    }

    /**
     * Heart rate and zone are kept consistent: choosing a heart rate derives the zone from
     * draft.age, and onHeartRateZoneSelected does the reverse.
     */
    override fun onAverageHeartRateSelected(averageHeartRate: Int) {
        draft = draft.copy(
            averageHeartRate = averageHeartRate,
            heartRateZone = MeasurementCalculator.toHeartRateZone(draft.age, averageHeartRate)
        )
        updateUi()
    }

    override fun onHeartRateZoneSelected(heartRateZone: UserWorkout.HeartRateZone) {
        draft = draft.copy(
            averageHeartRate = MeasurementCalculator.toAverageHeartRate(draft.age, heartRateZone),
            heartRateZone = heartRateZone
        )
        updateUi()
    }

    override fun onDurationSelected(duration: Int) {
        draft = draft.copy(duration = duration)
        updateUi()
    }

    override fun onDistanceInserted(distanceInput: CharSequence?) {
        // Text that parses is kept, for example "1.5" becomes 1.5, while null or unparsable text
        // such as "abc" becomes null and clears the stored distance.
        val distance: Double? = try {
            distanceInput?.toString()?.toDouble()
        } catch (e: NumberFormatException) {
            null
        }
        draft = draft.copy(distance = distance)
        updateUi()
    }

    override fun onEnergyAllocationToMealsSelected(enableAllocation: Boolean) {
        draft = draft.copy(allocateEnergyToMeals = enableAllocation)
        updateUi()
    }

    override fun onSaveWorkoutClicked() {
        val saveOperation: Single<UserWorkout> = when (action) {
            is EditWorkoutAction.Create -> saveDraftUseCase.insert(draft)
            is EditWorkoutAction.Edit -> saveDraftUseCase.save(action.workoutLocalId, draft)
        }
        // The analytics event and the review hook run as soon as the user clicks, before the save
        // result arrives, and only for new workouts. The sport name falls back to "unknown" when
        // sportId matches no entry in sportList.
        if (action is EditWorkoutAction.Create) {
            val sportName = getDraftSport()?.name ?: "unknown"
            analytics.logEvent(
                Analytics.Event.WorkoutManuallyAdded(
                    action.startedFrom,
                    sportName,
                    draft.allocateEnergyToMeals
                )
            )
            askForReview.onWorkoutManuallyAdded()
        }
        disposables += saveOperation
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { savedWorkout ->
                    val workoutDate = savedWorkout.workoutDate
                    // LocalDate.MIN is treated as having no date, so the view receives null
                    // instead.
                    view.setResultAndFinish(date = if (workoutDate == LocalDate.MIN) null else workoutDate)
                },
                { error ->
                    logger.log(error)
                    // Only WorkoutRowUnavailableException ends the screen; any other error is
                    // logged and the screen stays open.
                    if (error is WorkoutRowUnavailableException) {
                        view.showLoadErrorAndFinish()
                    }
                }
            )
    }

    private fun updateUi() {
        view.showPager(
            visiblePages = ArrayList<EditWorkoutPage>().apply {
                // The DATE page appears only when editing; a new workout takes its date from the
                // Create action.
                if (action !is EditWorkoutAction.Create) {
                    add(EditWorkoutPage.DATE)
                }
                add(EditWorkoutPage.SPORT)
                add(EditWorkoutPage.INTENSITY)
                add(EditWorkoutPage.DURATION)
                // Without a known sport the distance page is shown as well
                if ((getDraftSport()?.askDistance) != false) {
                    add(EditWorkoutPage.DISTANCE)
                }
                add(EditWorkoutPage.ENERGY_ALLOCATION)
            },
            draft = draft
        )
    }

    /**
     * Returns the first sport whose id equals draft.sportId, or null if none matches.
     */
    private fun getDraftSport(): Sport? = draft.sportList.firstOrNull { it.id == draft.sportId }

}
