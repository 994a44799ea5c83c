/*
 * Holds typed references to the eighteen required views of the activity_challenge_details layout,
 * whose root must be a ConstraintLayout, including app widgets such as ErrorCardView,
 * ErrorRetryView, MainAdBannerView and ChallengeCardView. inflate produces the tree and passes its
 * root to bind, which resolves every id in a fixed order and constructs the binding only if all
 * exist. A single absent id stops binding with an exception naming it, so a returned binding never
 * holds a null field.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorCardView;
import com.peldario.app.presentation.common.widget.ErrorRetryView;
import com.peldario.app.presentation.common.widget.MainAdBannerView;
import com.peldario.app.presentation.common.widget.challengecard.ChallengeCardView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityChallengeDetailsBinding implements ViewBinding {
    public final MaterialButton buttonJoin;
    public final Button buttonOpenFacebook;
    public final ErrorCardView cardRequestError;
    public final FrameLayout containerFullscreenError;
    public final FrameLayout containerFullscreenProgress;
    /**
     * One of two ErrorRetryView fields; each is found by its own id, so the layout must contain
     * two separate views of that class.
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
     * Public as well as returned by getRoot; it is the view bind received, cast to
     * ConstraintLayout, so a different root class cannot be bound.
     */
    public final ConstraintLayout rootView;
    public final ChallengeCardView viewCard;
    public final ErrorRetryView viewFullscreenError;

    /**
     * Only stores the given references; null checks happen in bind, not here, and the argument
     * order follows bind's lookup order.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind casts to
    // ConstraintLayout; with true it would return parent.
    View root = inflater.inflate(R.layout.activity_challenge_details, parent, false);
    // Attaching is done here by hand, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block; any lookup that returns null breaks to the error path after it.
    missingId: {
      // id is set before each search so the break leaves it on the failed one; if button_join and
      // toolbar are both absent, only button_join is named.
      id = R.id.button_join;
      MaterialButton buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }
      id = R.id.button_open_facebook;
      Button buttonOpenFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenFacebook == null) {
        break missingId;
      }
      id = R.id.card_request_error;
      ErrorCardView cardRequestError = ViewBindings.findChildViewById(rootView, id);
      if (cardRequestError == null) {
        break missingId;
      }
      id = R.id.container_fullscreen_error;
      FrameLayout containerFullscreenError = ViewBindings.findChildViewById(rootView, id);
      if (containerFullscreenError == null) {
        break missingId;
      }
      id = R.id.container_fullscreen_progress;
      FrameLayout containerFullscreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerFullscreenProgress == null) {
        break missingId;
      }
      id = R.id.container_leaderboard_error;
      // Typed lookup: a view under container_leaderboard_error that is not an ErrorRetryView
      // throws ClassCastException at this assignment rather than breaking out.
      ErrorRetryView containerLeaderboardError = ViewBindings.findChildViewById(rootView, id);
      if (containerLeaderboardError == null) {
        break missingId;
      }
      id = R.id.container_leaderboard_more;
      LinearLayout containerLeaderboardMore = ViewBindings.findChildViewById(rootView, id);
      if (containerLeaderboardMore == null) {
        break missingId;
      }
      id = R.id.container_leaderboard_progress;
      FrameLayout containerLeaderboardProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerLeaderboardProgress == null) {
        break missingId;
      }
      // This id is referenced in camelCase form, R.id.containerProgressOverlay, while its
      // neighbours use snake_case; renaming it in the layout means changing this reference.
      id = R.id.containerProgressOverlay;
      FrameLayout containerProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressOverlay == null) {
        break missingId;
      }
      id = R.id.icon_leaderboard_count;
      ImageView iconLeaderboardCount = ViewBindings.findChildViewById(rootView, id);
      if (iconLeaderboardCount == null) {
        break missingId;
      }
      id = R.id.invite_friend_banner;
      MainAdBannerView inviteFriendBanner = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendBanner == null) {
        break missingId;
      }
      id = R.id.list_leaderboard;
      RecyclerView listLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (listLeaderboard == null) {
        break missingId;
      }
      id = R.id.text_challenge_end;
      TextView textChallengeEnd = ViewBindings.findChildViewById(rootView, id);
      if (textChallengeEnd == null) {
        break missingId;
      }
      id = R.id.text_leaderboard_count;
      TextView textLeaderboardCount = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardCount == null) {
        break missingId;
      }
      id = R.id.text_leaderboard_title;
      TextView textLeaderboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeaderboardTitle == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // MaterialToolbar is requested, so a plain appcompat Toolbar under toolbar would fail the
      // cast, since MaterialToolbar is its subclass and not its parent.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.view_card;
      // Only the class ChallengeCardView is checked here, nothing about the view's content.
      ChallengeCardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }
      id = R.id.view_fullscreen_error;
      // The second ErrorRetryView lookup runs last, so it is reached only when the other seventeen
      // views exist.
      ErrorRetryView viewFullscreenError = ViewBindings.findChildViewById(rootView, id);
      if (viewFullscreenError == null) {
        break missingId;
      }
      // Reached only after all eighteen lookups succeed; the root cast comes last.
      return new ActivityChallengeDetailsBinding((ConstraintLayout) rootView, buttonJoin, buttonOpenFacebook, cardRequestError, containerFullscreenError, containerFullscreenProgress, containerLeaderboardError, containerLeaderboardMore, containerLeaderboardProgress, containerProgressOverlay, iconLeaderboardCount, inviteFriendBanner, listLeaderboard, textChallengeEnd, textLeaderboardCount, textLeaderboardTitle, toolbar, viewCard, viewFullscreenError);
    }
    // Converts the failed id to its package:type/entry name; an id unknown to these resources
    // throws Resources.NotFoundException instead. The local shares the label's name, which Java
    // permits.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying that name; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
