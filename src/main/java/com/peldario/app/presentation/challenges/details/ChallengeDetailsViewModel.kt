/*
 * Drives the challenge details screen through three LiveData outputs: a State (loading, error, or
 * joined and not joined with a leaderboard), one-shot Actions and a progress-overlay flag. The
 * source sets the first state: an Existing challenge shows at once with its leaderboard loading,
 * while an Id starts in Loading. Refresh, join and leave run their use cases on the io scheduler
 * and observe on main. Their results end in onRefreshChallengeSuccess or onRefreshChallengeError,
 * which rebuild the state through updateChallengeAndLeaderboard. View and join analytics build up
 * in fields and are logged in onCleared.
 */
package com.peldario.app.presentation.challenges.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldario.app.AppConfHelper
import com.peldario.app.common.AppLocale
import com.peldario.app.common.dispose
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.data.Challenge
import com.peldario.app.data.ChallengeDetails
import com.peldario.app.data.ChallengeParticipant
import com.peldario.app.domain.challenges.JoinChallengeUseCase
import com.peldario.app.domain.challenges.LeaveChallengeUseCase
import com.peldario.app.domain.challenges.RefreshChallengeDetailsUseCase
import com.peldario.app.domain.conf.LoadFacebookSupportGroupUrlUseCase
import io.reactivex.rxjava3.disposables.Disposable
import mobi.evraren.mvvm.Event
import timber.log.Timber
import java.util.Locale

class ChallengeDetailsViewModel(
    private val source: ChallengeDetailsSource,
    private val refreshChallengeDetailsUseCase: RefreshChallengeDetailsUseCase,
    private val joinChallengeUseCase: JoinChallengeUseCase,
    private val leaveChallengeUseCase: LeaveChallengeUseCase,
    val loadFacebookSupportGroupUrlUseCase: LoadFacebookSupportGroupUrlUseCase,
    val analytics: Analytics,
    private val confHelper: AppConfHelper,
    private val schedulers: SchedulerProvider,
    private val logger: Logger
) : BaseViewModel() {
    /**
     * Each operation keeps its own subscription, so a repeated call drops only its previous one,
     * and onCleared releases all three.
     */
    private var refreshDisposable: Disposable? = null
    private var joinDisposable: Disposable? = null
    private var leaveDisposable: Disposable? = null

    /**
     * Besides the content, each state tells the view whether the join and leave buttons may be
     * used.
     */
    sealed class State {
        abstract val joinEnabled: Boolean
        abstract val leaveEnabled: Boolean

        object Loading : State() {
            override val joinEnabled = false
            override val leaveEnabled = false
        }

        object Error : State() {
            override val joinEnabled = false
            override val leaveEnabled = false
        }

        data class NotJoined(
            val challenge: Challenge,
            val locale: Locale,
            val leaderboardState: LeaderboardState
        ) : State() {
            /**
             * Joining is offered only while the challenge has not ended. An ended challenge the
             * user never joined enables neither button.
             */
            override val joinEnabled = !challenge.isChallengeEnded
            override val leaveEnabled = false
        }

        data class Joined(
            val challenge: Challenge,
            val locale: Locale,
            val leaderboardState: LeaderboardState
        ) : State() {
            override val joinEnabled = false
            /**
             * Leaving is offered only while the challenge has not ended.
             */
            override val leaveEnabled = !challenge.isChallengeEnded
        }
    }

    sealed class LeaderboardState {
        object Loading : LeaderboardState()

        object Error : LeaderboardState()

        /**
         * showMoreView is filled from ChallengeDetails.hasAdditionalParticipants in
         * onRefreshChallengeSuccess.
         */
        data class Leaderboard(
            val participants: List<ChallengeParticipant>,
            val showMoreView: Boolean
        ) : LeaderboardState()
    }

    sealed class Action {
        object ConfirmLeave : Action()
        object ShowLeaveError : Action()
        object ShowJoinError : Action()
        object ShowInviteFriendSheet : Action()
        object InviteFriendBannerClicked : Action()
        data class OpenFacebook(val url: String) : Action()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    val _action = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> = _action

    val _showProgressOverlay = MutableLiveData(false)
    val showProgressOverlay: LiveData<Boolean> = _showProgressOverlay

    /**
     * Starts from neutral values and is filled by updateChallengeAndLeaderboard and the click
     * handlers. It is logged only in onCleared, so it reflects the screen as it was when closed.
     */
    val viewedChallengeEvent = Analytics.Event.ViewedChallenge().apply {
        nameOfChallenge = ""
        isParticipating = false
        wasAlreadyParticipatingWhenViewing = false
        isOngoingChallenge = false
        didViewPrize = false
        didParticipateInChallenge = false
        didClickOnFacebookGroupButton = false
    }

    /**
     * Set only after a successful join on this screen. onCleared uses it to tell a fresh join
     * apart from an existing participation.
     */
    var joinedChallengeEvent: Analytics.Event.JoinChallenge? = null

    init {
        // An Existing source has a challenge to show at once, so only the leaderboard waits. An Id
        // source has nothing yet, so the whole screen is Loading until a refresh delivers.
        when (source) {
            is ChallengeDetailsSource.Existing -> updateChallengeAndLeaderboard(
                challenge = source.challenge,
                leaderboardState = LeaderboardState.Loading
            )
            is ChallengeDetailsSource.Id -> _state.value = State.Loading
        }
    }

    /**
     * Returns a challenge only when one is displayed, and null before the first load or after a
     * failed load. This null makes the join and leave handlers return without doing anything.
     */
    fun getChallengeFromState(): Challenge? {
        return when (val s = _state.value ?: return null) {
            State.Loading -> null
            State.Error -> null
            is State.Joined -> s.challenge
            is State.NotJoined -> s.challenge
        }
    }

    override fun onCleared() {
        viewedChallengeEvent.apply {
            // True only if the user was a participant without joining here. For example, a user
            // who joined on this screen has isParticipating true but a non-null
            // joinedChallengeEvent, so the result is false.
            wasAlreadyParticipatingWhenViewing =
                isParticipating && joinedChallengeEvent == null
        }
        analytics.logEvent(viewedChallengeEvent)

        // The join event takes didViewPrize as it stands when the screen closes, so a prize viewed
        // after joining still counts.
        joinedChallengeEvent?.let {
            val joinEvent = it.apply {
                didViewPrize = viewedChallengeEvent.didViewPrize
            }
            analytics.logEvent(joinEvent)
        }

        // Releases any pending refresh, join and leave subscriptions as the ViewModel goes away.
        dispose(
            refreshDisposable,
            joinDisposable,
            leaveDisposable
        )
    }

    fun onJoinChallengeClicked() {
        // Does nothing while the screen is Loading or Error, because no challenge is displayed
        // then.
        val challenge = getChallengeFromState() ?: return
        // Drops any earlier join subscription before replacing it, so repeated taps keep one
        // request.
        dispose(joinDisposable)
        // The overlay stays up until doFinally runs HideProgressOverlayAction0, which happens
        // after success, after error or on disposal.
        _showProgressOverlay.value = true
        // OnJoinClickedConsumer turns the Result into a state update. A RefreshError result goes
        // through onRefreshChallengeError and is not shown as a join error.
        joinDisposable = joinChallengeUseCase.execute(challenge.id)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .doOnSuccess {
                // Logged when the screen closes, with whether the prize was viewed by then.
                joinedChallengeEvent = Analytics.Event.JoinChallenge(viewedChallengeEvent.nameOfChallenge, viewedChallengeEvent.didViewPrize)
            }
            .doFinally(HideProgressOverlayAction0(this))
            .subscribe(OnJoinClickedConsumer(this)) {
                // Only a failure of the join call itself reaches this handler and shows the join
                // error.
                logger.log(it)
                _action.value = Event(Action.ShowJoinError)
            }
    }

    /**
     * Called from the leave confirmation dialog's positive button.
     */
    fun onLeaveConfirmed() {
        val challenge = getChallengeFromState() ?: return
        // Leaving needs the user's participant id. Without one, the confirmation does nothing.
        val participantId = challenge.myParticipantId ?: return
        dispose(leaveDisposable)
        _showProgressOverlay.value = true
        // Follows the same steps as joining: an overlay until doFinally, with the Result handled
        // by OnLeaveConfirmedConsumer.
        leaveDisposable = leaveChallengeUseCase.execute(challenge.id, participantId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .doFinally(HideProgressOverlayAction1(this))
            .subscribe(OnLeaveConfirmedConsumer(this)) {
                logger.log(it)
                _action.value = Event(Action.ShowLeaveError)
            }
    }

    fun onInviteFriendBannerClicked() {
        // This event is logged immediately, unlike the view and join events, which wait for
        // onCleared.
        analytics.logEvent(Analytics.Event.ChallengeInviteFriendBannerTapped(viewedChallengeEvent.nameOfChallenge))
        _action.value = Event(Action.InviteFriendBannerClicked)
    }

    /**
     * Without a support group URL nothing happens and the click is not recorded.
     */
    fun onOpenFacebookClicked() {
        val url = loadFacebookSupportGroupUrlUseCase.execute()
        if (url != null) {
            _action.value = Event(Action.OpenFacebook(url))
            viewedChallengeEvent.didClickOnFacebookGroupButton = true
        }
    }

    fun onRefresh() {
        // The previous refresh is dropped, so an older response cannot overwrite a newer one.
        dispose(refreshDisposable)

        // A displayed challenge stays visible while only its leaderboard reloads. With nothing
        // displayed, the whole screen goes to Loading.
        when (val challenge = getChallengeFromState()) {
            null -> {
                _state.value = State.Loading
            }
            else -> {
                updateChallengeAndLeaderboard(
                    challenge = challenge,
                    leaderboardState = LeaderboardState.Loading
                )
            }
        }

        // Uses source.challengeId rather than the displayed challenge, so it also works for an Id
        // source before anything has loaded.
        refreshDisposable =
            refreshChallengeDetailsUseCase.execute(source.challengeId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    onRefreshChallengeSuccess(it)
                }, {
                    onRefreshChallengeError(it)
                })
    }

    fun onRefreshChallengeSuccess(details: ChallengeDetails) {
        val challenge = details.challenge
        // The refreshed participants replace whatever leaderboard was shown before.
        val leaderboardState =
            LeaderboardState.Leaderboard(
                details.participants,
                details.hasAdditionalParticipants
            )
        updateChallengeAndLeaderboard(challenge, leaderboardState)
    }

    fun onRefreshChallengeError(e: Throwable) {
        logger.log(e)
        Timber.e(e, "onRefreshChallengeError state=${_state.value}")
        // With a challenge on screen, only the leaderboard shows Error. For example, a failed
        // first refresh for an Id source leaves no challenge, so the whole state becomes Error.
        when (val challenge = getChallengeFromState()) {
            null -> {
                _state.value = State.Error
            }
            else -> {
                updateChallengeAndLeaderboard(
                    challenge = challenge,
                    leaderboardState = LeaderboardState.Error
                )
            }
        }
    }

    /**
     * Builds every Joined or NotJoined state, from init, onRefresh and both refresh handlers, and
     * keeps the view event in step with the shown challenge.
     */
    fun updateChallengeAndLeaderboard(
        challenge: Challenge,
        leaderboardState: LeaderboardState
    ) {
        // The same locale goes into the state and into the analytics title, so both name the
        // challenge alike.
        val locale = AppLocale.javaLocale
        _state.value = when {
            challenge.isUserJoined -> State.Joined(challenge, locale, leaderboardState)
            else -> State.NotJoined(challenge, locale, leaderboardState)
        }
        viewedChallengeEvent.apply {
            // A missing title is recorded as an empty name.
            nameOfChallenge = challenge.title(locale).orEmpty()
            isParticipating = challenge.isUserJoined
            // True only when the user joined and the challenge has ended.
            didParticipateInChallenge = challenge.isUserJoined && challenge.isChallengeEnded
            isOngoingChallenge = !challenge.isChallengeEnded
        }
    }
}
