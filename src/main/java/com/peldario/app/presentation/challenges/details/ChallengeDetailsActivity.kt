/*
 * Shows one challenge as a card with time remaining, an invite banner, a leaderboard, and join and
 * leave controls, all driven by the view model. Three view-model streams are observed: one-shot
 * actions (dialogs, the share sheet, the browser, error cards), a state that is Loading, Error,
 * Joined or NotJoined, and a progress-overlay flag. User input goes back either through view-model
 * methods or by posting actions straight into its _action stream, which loops back into the action
 * observer. Dialog button results arrive as DialogEvent through Bus, subscribed between onStart
 * and onStop, and onStart also refreshes the data.
 */
package com.peldario.app.presentation.challenges.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.data.Challenge
import com.peldario.app.databinding.ActivityChallengeDetailsBinding
import com.peldario.app.presentation.common.dialog.ChallengeInviteFriendDialogFragment
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.common.dialog.NewConfirmationDialogFragment
import com.peldario.app.presentation.common.widget.ErrorRetryView
import com.peldario.app.presentation.common.widget.challengecard.ChallengeCardView
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import ee.geneto.app.R
import mobi.evraren.mvvm.Event
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import timber.log.Timber
import java.util.Locale
import java.util.Objects

class ChallengeDetailsActivity : BaseMvvmActivity() {

    /**
     * The view model receives the challenge source from the launching intent's "extra_source".
     */
    override val viewModel: ChallengeDetailsViewModel by viewModel(parameters = {
        parametersOf(intent.getParcelableExtra<ChallengeDetailsSource>("extra_source"))
    })
    /**
     * Starts with an empty list; the Joined/Leaderboard branch replaces the whole list and calls
     * notifyDataSetChanged rather than diffing.
     */
    private val adapter = ChallengeLeaderboardAdapter().apply {
        data = emptyList()
        setHasStableIds(true)
    }
    private lateinit var binding: ActivityChallengeDetailsBinding
    /**
     * Cached copy of state.leaveEnabled, read by onPrepareOptionsMenu after invalidateOptionsMenu
     * forces the menu to be prepared again.
     */
    private var leaveActionEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeDetailsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        binding.listLeaderboard.layoutManager = LinearLayoutManager(binding.root.context)
        binding.listLeaderboard.adapter = adapter

        // Each action arrives wrapped in an Event, the same wrapper the menu and dialog handlers
        // below use when they post actions into the view model.
        viewModel.action.onEachEvent { action ->
            when (action) {
                ChallengeDetailsViewModel.Action.ShowLeaveError -> showErrorMessage(R.string.challenge_details_error_leave_challenge)
                ChallengeDetailsViewModel.Action.ShowJoinError -> showErrorMessage(R.string.challenge_details_error_join_challenge)
                ChallengeDetailsViewModel.Action.ConfirmLeave -> {
                    // The tag passed to show() is what onEvent matches when the positive button is
                    // pressed, which then calls onLeaveConfirmed.
                    NewConfirmationDialogFragment.newInstance(
                        getString(R.string.challenge_details_dialog_leave_title),
                        buttonPos = getString(R.string.challenge_details_dialog_leave_button_positive),
                        buttonNeg = getString(R.string.challenge_details_dialog_leave_button_negative)
                    ).show(supportFragmentManager, TAG_DIALOG_CONFIRM_LEAVE)
                }
                // Opening this dialog is the first step of the invite flow: its positive button,
                // handled in onEvent, logs analytics and posts ShowInviteFriendSheet, which lands
                // in the branch below.
                ChallengeDetailsViewModel.Action.InviteFriendBannerClicked -> {
                    ChallengeInviteFriendDialogFragment().also {
                        it.arguments = Bundle()
                    }.show(supportFragmentManager, TAG_DIALOG_INVITE_FRIEND)
                }
                ChallengeDetailsViewModel.Action.ShowInviteFriendSheet -> {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "subject")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.challenges_invite_friend_share_extra_text))
                    sendIntent.type = "text/plain"
                    // Passing null as the chooser title leaves the title to the system.
                    startActivity(Intent.createChooser(sendIntent, null))
                }
                is ChallengeDetailsViewModel.Action.OpenFacebook -> {
                    setRunningActivity(null)
                    val uri = Uri.parse(action.url)
                    // ACTION_VIEW throws ActivityNotFoundException when no installed app can open
                    // the URI; that case is logged and reported with a toast instead of crashing.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "openWebUrl")
                        Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // The join button and options menu are updated for every state before the per-type branch,
        // so a Loading or Error state can still show or hide them.
        viewModel.state.onEachNotNull { state ->
            leaveActionEnabled = state.leaveEnabled
            invalidateOptionsMenu()

            if (state.joinEnabled) {
                binding.buttonJoin.visibility = View.VISIBLE
                binding.buttonJoin.setOnClickListener {
                    viewModel.onJoinChallengeClicked()
                }
            } else {
                binding.buttonJoin.visibility = View.GONE
                binding.buttonJoin.setOnClickListener(null)
            }

            // Only Joined and NotJoined carry a challenge; Loading and Error just swap the
            // fullscreen progress and error overlays.
            when (state) {
                is ChallengeDetailsViewModel.State.Loading -> {
                    hideFullscreenError()
                    showFullscreenProgress()
                }
                is ChallengeDetailsViewModel.State.Error -> {
                    showFullscreenError()
                    hideFullscreenProgress()
                }
                is ChallengeDetailsViewModel.State.Joined -> {
                    hideFullscreenError()
                    hideFullscreenProgress()
                    val challenge = state.challenge
                    val locale = state.locale
                    supportActionBar?.title = challenge.title(locale)
                    showChallengeCard(challenge, locale)
                    // Must run before the textChallengeEnd and banner lines below, which override
                    // two of the views it has just made visible.
                    setLeaderboardHeaderVisibility(true)

                    if (challenge.isChallengeEnded) {
                        binding.textChallengeEnd.visibility = View.GONE
                    } else {
                        // Time left until the end of the challenge's last day
                        binding.textChallengeEnd.text = challenge.endDate?.let { endDate ->
                            val endDateTime = LocalDateTime.of(endDate.plusDays(1), LocalTime.MIDNIGHT)
                            val now = LocalDateTime.now()
                            val duration = Duration.between(now, endDateTime)
                            val sb = StringBuilder()
                            // Worked example: 26h30m left is 95400 s, so days = 95400/86400 = 1,
                            // hours = 95400/3600 % 24 = 2, minutes = 95400/60 % 60 = 30; leftover
                            // seconds are dropped.
                            val days = duration.seconds / 86400L
                            val hours = (duration.seconds / 3600L % 24).toInt()
                            val minutes = (duration.seconds / 60L % 60).toInt()
                            // Each part is added only when positive, and comma_x joins later parts
                            // onto earlier ones, so a gap such as zero hours is skipped without a
                            // stray separator.
                            if (days > 0) {
                                sb.append(resources.getQuantityString(R.plurals.x_days, days.toInt(), days))
                            }
                            if (hours > 0) {
                                val hoursStr = getString(R.string.x_hours, hours)
                                if (sb.isEmpty()) {
                                    sb.append(hoursStr)
                                } else {
                                    sb.append(getString(R.string.comma_x, hoursStr))
                                }
                            }
                            if (minutes > 0) {
                                val minutesStr = getString(R.string.x_minutes, minutes)
                                if (sb.isEmpty()) {
                                    sb.append(minutesStr)
                                } else {
                                    sb.append(getString(R.string.comma_x, minutesStr))
                                }
                            }
                            // With under a minute left, a past deadline (every part zero or
                            // negative) or no endDate, the text becomes null while the view still
                            // becomes visible.
                            if (sb.isEmpty()) {
                                null
                            } else {
                                getString(R.string.challenge_details_text_time_until_x, sb.toString())
                            }
                        }
                        binding.textChallengeEnd.visibility = View.VISIBLE
                    }

                    // Overrides the visibility just set by setLeaderboardHeaderVisibility(true):
                    // the banner appears only when the user has joined.
                    binding.inviteFriendBanner.setVisibility(if (challenge.isUserJoined) View.VISIBLE else View.GONE)
                    // The click callback goes to the view model; the InviteFriendBannerClicked
                    // action handled above is what opens the invite dialog.
                    binding.inviteFriendBanner.init(MainAdBanner(
                        Objects.requireNonNull(getString(R.string.challenges_invite_friend_banner_title)),
                        "",
                        getString(R.string.challenges_invite_friend_banner_button),
                        "null",
                        null
                    )) {
                        viewModel.onInviteFriendBannerClicked()
                    }
                    binding.inviteFriendBanner.setBackgroundImage(getDrawable(R.drawable.challenge_invite_friend_banner))

                    binding.textLeaderboardCount.text = challenge.participantCount.toString()
                    // The listener is set on each Joined render and cleared in the NotJoined
                    // branch, so the button only reacts while joined.
                    binding.buttonOpenFacebook.setOnClickListener {
                        viewModel.onOpenFacebookClicked()
                    }
                    // The leaderboard has its own Loading, Error and Leaderboard sub-state,
                    // independent of the screen-level state.
                    when (state.leaderboardState) {
                        ChallengeDetailsViewModel.LeaderboardState.Error -> {
                            setLeaderboardErrorState()
                        }
                        ChallengeDetailsViewModel.LeaderboardState.Loading -> {
                            setLeaderboardProgressState()
                        }
                        is ChallengeDetailsViewModel.LeaderboardState.Leaderboard -> {
                            val participants = state.leaderboardState.participants
                            val myParticipantId = challenge.myParticipantId
                            val showMoreView = state.leaderboardState.showMoreView

                            binding.containerLeaderboardProgress.visibility = View.GONE
                            binding.containerLeaderboardError.visibility = View.GONE
                            binding.listLeaderboard.visibility = View.VISIBLE
                            // The "more" container appears only when the view model flags that
                            // more participants exist than the list shows.
                            binding.containerLeaderboardMore.visibility = if (showMoreView) View.VISIBLE else View.GONE

                            adapter.data = participants
                            // myParticipantId is set before notifyDataSetChanged so every rebound
                            // row sees the current value.
                            adapter.myParticipantId = myParticipantId
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                is ChallengeDetailsViewModel.State.NotJoined -> {
                    hideFullscreenError()
                    hideFullscreenProgress()
                    val challenge = state.challenge
                    val locale = state.locale
                    supportActionBar?.title = challenge.title(locale)
                    showChallengeCard(challenge, locale)
                    // When not joined, the header, Facebook button and banner are hidden, and a
                    // loaded leaderboard is hidden too; only its progress or error view can show.
                    setLeaderboardHeaderVisibility(false)
                    binding.buttonOpenFacebook.setOnClickListener(null)
                    when (state.leaderboardState) {
                        ChallengeDetailsViewModel.LeaderboardState.Error -> {
                            setLeaderboardErrorState()
                        }
                        ChallengeDetailsViewModel.LeaderboardState.Loading -> {
                            setLeaderboardProgressState()
                        }
                        is ChallengeDetailsViewModel.LeaderboardState.Leaderboard -> {
                            binding.containerLeaderboardProgress.visibility = View.GONE
                            binding.containerLeaderboardError.visibility = View.GONE
                            binding.containerLeaderboardMore.visibility = View.GONE
                            binding.listLeaderboard.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // The overlay flag is observed separately from state, so it can cover any screen state.
        viewModel.showProgressOverlay.onEachNotNull { visible ->
            binding.containerProgressOverlay.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_challenge_details, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val leaveItem = menu.findItem(R.id.menu_leave)
        // Runs after each invalidateOptionsMenu call from the state observer, so the leave item
        // follows the latest state.
        leaveItem.isVisible = leaveActionEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up navigation sets the view model's finish flag instead of calling finish()
                // here.
                viewModel.finish.value = true
                true
            }
            R.id.menu_leave -> {
                // Posting ConfirmLeave into the action stream routes the tap through the action
                // observer, which shows the confirmation dialog.
                viewModel._action.value = Event(ChallengeDetailsViewModel.Action.ConfirmLeave)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        setRunningActivity(ChallengeDetailsActivity::class.java.name)
        // Refreshes on every start, so returning to the screen reloads the challenge and
        // leaderboard.
        viewModel.onRefresh()
        // Paired with the unsubscribe in onStop, so dialog results are received only while the
        // activity is started.
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        setRunningActivity(null)
    }

    /**
     * Dialog fragments report button taps as DialogEvent on the bus; the tag identifies which
     * dialog sent it, and only positive buttons are acted on.
     */
    @Subscribe
    fun onEvent(event: DialogEvent) {
        if (event.isFor(TAG_DIALOG_CONFIRM_LEAVE, DialogEvent.Action.BUTTON_POSITIVE)) {
            viewModel.onLeaveConfirmed()
        } else if (event.isFor(TAG_DIALOG_INVITE_FRIEND, DialogEvent.Action.BUTTON_POSITIVE)) {
            viewModel.analytics.logEvent(
                Analytics.Event.ChallengeInviteFriendPopupButtonTapped(viewModel.viewedChallengeEvent.nameOfChallenge)
            )
            // Analytics is logged first, then ShowInviteFriendSheet goes into the action stream,
            // where the action observer opens the share chooser.
            viewModel._action.value = Event(ChallengeDetailsViewModel.Action.ShowInviteFriendSheet)
        }
    }

    /**
     * The message is always set, but the entrance animation runs only when the card is attached; a
     * detached card keeps its current visibility.
     */
    private fun showErrorMessage(@StringRes messageResId: Int) {
        binding.cardRequestError.let { view ->
            view.setMessage(messageResId)
            if (view.isAttachedToWindow) {
                // INVISIBLE keeps the card's layout space while hiding it until the animation
                // starts and onAnimationStart makes it visible.
                view.visibility = View.INVISIBLE
                view.post(object : Runnable {
                    override fun run() {
                        view.alpha = 0f
                        view.scaleX = 0.85f
                        view.scaleY = 0.85f
                        // Starts 50dp above its final spot, converted to pixels; at density 2 that
                        // is -100 px, and the card settles to 0 while growing from 85% scale and
                        // fading in.
                        view.translationY = -50 * view.resources.displayMetrics.density
                        view.animate()
                            .alpha(1f)
                            .scaleX(1f)
                            .scaleY(1f)
                            .translationY(0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    view.visibility = View.VISIBLE
                                }
                            })
                            .setStartDelay(450)
                    }
                })
            }
        }
    }

    private fun hideFullscreenProgress() {
        binding.containerFullscreenProgress.visibility = View.GONE
    }

    private fun hideFullscreenError() {
        // Clearing the listener means retry taps on a hidden error view no longer trigger a
        // refresh.
        binding.viewFullscreenError.listener = null
        binding.containerFullscreenError.visibility = View.GONE
    }

    private fun setLeaderboardProgressState() {
        binding.containerLeaderboardProgress.visibility = View.VISIBLE
        binding.containerLeaderboardError.visibility = View.GONE
        binding.containerLeaderboardMore.visibility = View.GONE
        binding.listLeaderboard.visibility = View.GONE
    }

    private fun setLeaderboardErrorState() {
        binding.containerLeaderboardProgress.visibility = View.GONE
        binding.containerLeaderboardError.visibility = View.VISIBLE
        binding.containerLeaderboardMore.visibility = View.GONE
        binding.listLeaderboard.visibility = View.GONE
        // Retry calls the same onRefresh used in onStart, rather than a separate leaderboard-only
        // reload.
        binding.containerLeaderboardError.listener = object : ErrorRetryView.Listener {
            override fun onErrorRetryButtonClicked() {
                viewModel.onRefresh()
            }
        }
    }

    /**
     * Toggles the six views that make up the joined-only header area; callers may then override
     * individual views, as the Joined branch does.
     */
    private fun setLeaderboardHeaderVisibility(visibility: Boolean) {
        binding.textChallengeEnd.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.textLeaderboardTitle.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.textLeaderboardCount.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.iconLeaderboardCount.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.buttonOpenFacebook.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.inviteFriendBanner.setVisibility(if (visibility) View.VISIBLE else View.GONE)
    }

    private fun showFullscreenProgress() {
        binding.containerFullscreenProgress.visibility = View.VISIBLE
    }

    private fun showFullscreenError() {
        // The retry listener is attached only while the error is shown and removed again in
        // hideFullscreenError.
        binding.viewFullscreenError.listener = object : ErrorRetryView.Listener {
            override fun onErrorRetryButtonClicked() {
                viewModel.onRefresh()
            }
        }
        binding.containerFullscreenError.visibility = View.VISIBLE
    }

    private fun showChallengeCard(challenge: Challenge, locale: Locale) {
        binding.viewCard.setData(challenge, ChallengeCardView.Mode.DETAILED, locale)
        binding.viewCard.visibility = View.VISIBLE
        // Expanding the prize description marks the prize as viewed on both analytics events;
        // joinedChallengeEvent is nullable and is updated only when present.
        binding.viewCard.detailListener = object : ChallengeCardView.DetailListener {
            override fun onTogglePrizeDescriptionClicked() {
                viewModel.joinedChallengeEvent?.didViewPrize = true
                viewModel.viewedChallengeEvent.didViewPrize = true
            }
        }
    }

    companion object {
        /**
         * The tags are used both to show the dialogs and to match their DialogEvents in onEvent,
         * so they must stay unique to each dialog.
         */
        private const val TAG_DIALOG_CONFIRM_LEAVE = "TAG_DIALOG_CONFIRM_LEAVE"
        private const val TAG_DIALOG_INVITE_FRIEND = "TAG_DIALOG_INVITE_FRIEND"
    }
}
