/*
 * Turns each Sync request into a SyncJob queued on the JobManager, and derives sync status by
 * combining streams of dirty records from the database and repositories. Every save and load
 * method goes through scheduleSyncJob. That method builds a job from the factory's syncLogic and
 * logger plus the command and an optional date range. Jobs are added in the background, so callers
 * return before the job is stored or run.
 */
package com.peldario.app.service.sync

import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.TagConstraint
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate

internal class SyncImpl(
    private val syncJobManager: JobManager,
    private val syncJobFactory: SyncJobFactory,
    private val familyRepository: FamilyRepository,
    private val userMealFamilyMemberRepository: UserMealFamilyMemberRepository,
    private val database: AppDatabase
) : Sync {

    override fun saveUser() {
        scheduleSyncJob(SyncJob.Command.SAVE_USER)
    }

    override fun saveFoods() {
        scheduleSyncJob(SyncJob.Command.SAVE_FOODS)
    }

    override fun saveMealsAndWorkouts() {
        scheduleSyncJob(SyncJob.Command.SAVE_ALL)
    }

    override fun saveFamilyMembers() {
        scheduleSyncJob(SyncJob.Command.SAVE_USER_FAMILY_MEMBERS)
    }

    override fun saveUserDevices() {
        scheduleSyncJob(SyncJob.Command.SAVE_USER_DEVICES)
    }

    override fun fullSync() {
        val interval = WeekInterval.fromDate(LocalDate.now())

        // From the start of last week to the end of next week.
        val from = interval.plusWeek(-1L).from
        val to = interval.plusWeek(1L).to
        scheduleSyncJob(SyncJob.Command.FULL_SYNC, from, to)
    }

    override fun saveUserMeals() {
        scheduleSyncJob(SyncJob.Command.SAVE_USER_MEALS)
    }

    override fun saveUserWorkouts() {
        scheduleSyncJob(SyncJob.Command.SAVE_USER_WORKOUTS)
    }

    override fun loadUserDays(from: LocalDate, to: LocalDate) {
        scheduleSyncJob(SyncJob.Command.LOAD_USER_DAYS, from, to)
    }

    /**
     * The range covers the twelve months up to and including today. When today is a leap day,
     * minusYears clamps the start to the 28th of February of the previous year.
     */
    override fun loadHistory() {
        val today = LocalDate.now()
        val oneYearAgo = today.minusYears(1)
        scheduleSyncJob(SyncJob.Command.LOAD_HISTORY, oneYearAgo, today)
    }

    /**
     * Matches every job carrying the sync tag, and SyncJob adds that tag to each of its instances.
     */
    override fun cancelAllAndClearDatabase() {
        syncJobManager.cancelJobs(TagConstraint.ALL, "sync")
    }

    /**
     * Each job is single-instance by command name, so a new request for a command that already has
     * a waiting job may not add a second one. Its from and to dates are then not the ones that
     * run.
     */
    fun scheduleSyncJob(command: SyncJob.Command, from: LocalDate? = null, to: LocalDate? = null) {
        syncJobManager.addJobInBackground(
            SyncJob(
                syncLogic = syncJobFactory.syncLogic,
                logger = syncJobFactory.logger,
                command = command,
                from = from,
                to = to
            )
        )
    }

    /**
     * combineLatest emits only after all seven sources have emitted once, then re-emits whenever
     * any one of them changes. Each source subscribes on the io scheduler, which keeps the queries
     * off the caller's thread.
     */
    override fun syncStatus(): Flowable<SyncStatus> = Flowable.combineLatest(
        database.userDao()
            .searchAll()
            .map {
                // An empty user table counts as not modified. Otherwise only the first row's
                // isModified flag is used.
                when (it.firstOrNull()) {
                    null -> false
                    else -> it.first().isModified
                }
            }
            .subscribeOn(Schedulers.io()),
        database.userDayDao()
            .searchDirty()
            .subscribeOn(Schedulers.io()),
        database.userWorkoutDao()
            .searchDirty()
            .subscribeOn(Schedulers.io()),
        database.userMealDao()
            .searchDirty()
            .subscribeOn(Schedulers.io()),
        database.foodDao()
            .searchDirty()
            .subscribeOn(Schedulers.io()),
        familyRepository
            .searchDirty()
            .subscribeOn(Schedulers.io()),
        userMealFamilyMemberRepository
            .searchDirty()
            .subscribeOn(Schedulers.io()),
        SyncStatus.Companion::fromStatuses
    )
}
