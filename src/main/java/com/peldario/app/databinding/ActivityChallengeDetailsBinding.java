package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorCardView;
import com.peldario.app.presentation.common.widget.ErrorRetryView;
import com.peldario.app.presentation.common.widget.MainAdBannerView;
import com.peldario.app.presentation.common.widget.challengecard.ChallengeCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the challenge details screen's views; unlike most bindings shown, it also keeps the root
 * as a field.
 */
public final class ActivityChallengeDetailsBinding implements ViewBinding {
    public final MaterialButton buttonJoin;
    public final Button buttonOpenFacebook;
    public final ErrorCardView cardRequestError;
    public final FrameLayout containerFullscreenError;
    public final FrameLayout containerFullscreenProgress;
    /**
     * Shares its type with viewFullscreenError, so the leaderboard and fullscreen error views can
     * be swapped without a compile error.
     */
    public final ErrorRetryView containerLeaderboardError;
    public final LinearLayout containerLeaderboardMore;
    public final FrameLayout containerLeaderboardProgress;
    public final FrameLayout containerProgressOverlay;
    public final ImageView iconLeaderboardCount;
    public final MainAdBannerView inviteFriendBanner;
    public final RecyclerView listLeaderboard;
    public final TextView textChallengeEnd;
    public final TextView textLeaderboardCount;
    public final TextView textLeaderboardTitle;
    public final MaterialToolbar toolbar;
    /**
     * Typed ConstraintLayout to match the constructor's first argument, which is assigned before
     * the other views.
     */
    public final ConstraintLayout rootView;
    public final ChallengeCardView viewCard;
    public final ErrorRetryView viewFullscreenError;

    /**
     * Four FrameLayouts and two ErrorRetryViews appear among these arguments, so their relative
     * order must match the fields they are assigned to.
     */
    public ActivityChallengeDetailsBinding(ConstraintLayout rootView, MaterialButton buttonJoin, Button buttonOpenFacebook, ErrorCardView cardRequestError, FrameLayout containerFullscreenError, FrameLayout containerFullscreenProgress, ErrorRetryView containerLeaderboardError, LinearLayout containerLeaderboardMore, FrameLayout containerLeaderboardProgress, FrameLayout containerProgressOverlay, ImageView iconLeaderboardCount, MainAdBannerView inviteFriendBanner, RecyclerView listLeaderboard, TextView textChallengeEnd, TextView textLeaderboardCount, TextView textLeaderboardTitle, MaterialToolbar toolbar, ChallengeCardView viewCard, ErrorRetryView viewFullscreenError) {
        this.rootView = rootView;
        this.buttonJoin = buttonJoin;
        this.buttonOpenFacebook = buttonOpenFacebook;
        this.cardRequestError = cardRequestError;
        this.containerFullscreenError = containerFullscreenError;
        this.containerFullscreenProgress = containerFullscreenProgress;
        this.containerLeaderboardError = containerLeaderboardError;
        this.containerLeaderboardMore = containerLeaderboardMore;
        this.containerLeaderboardProgress = containerLeaderboardProgress;
        this.containerProgressOverlay = containerProgressOverlay;
        this.iconLeaderboardCount = iconLeaderboardCount;
        this.inviteFriendBanner = inviteFriendBanner;
        this.listLeaderboard = listLeaderboard;
        this.textChallengeEnd = textChallengeEnd;
        this.textLeaderboardCount = textLeaderboardCount;
        this.textLeaderboardTitle = textLeaderboardTitle;
        this.toolbar = toolbar;
        this.viewCard = viewCard;
        this.viewFullscreenError = viewFullscreenError;
    }
}
