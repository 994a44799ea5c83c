package com.peldario.app.databinding;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * rootView is public here, so the CoordinatorLayout is reachable both directly and through
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonSendComment;

  @NonNull
  public final LinearLayout containerAccessDenied;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final EditText editComment;

  @NonNull
  public final ImageView imageThumbnail;

  /**
   * Both a media3 PlayerView and a WebView player are held. Both references are always non-null,
   * whichever one is actually shown.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * recyclerComments and recyclerRelated are separate lists. Keep their adapters apart.
   */
  @NonNull
  public final RecyclerView recyclerComments;

  @NonNull
  public final RecyclerView recyclerRelated;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAccessDenied;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMeta;

  @NonNull
  public final TextView textRelatedHeader;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewPlayer;

  /**
   * Parameters repeat types in runs (two FrameLayouts, two RecyclerViews, five TextViews), so a
   * misordered positional call compiles and binds the wrong view.
   */
  public ActivityVideoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonSendComment, @NonNull LinearLayout containerAccessDenied,
      @NonNull FrameLayout containerPlayer, @NonNull FrameLayout containerProgress,
      @NonNull EditText editComment, @NonNull ImageView imageThumbnail,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerComments,
      @NonNull RecyclerView recyclerRelated, @NonNull NestedScrollView scrollView,
      @NonNull TextView textAccessDenied, @NonNull TextView textDescription,
      @NonNull TextView textMeta, @NonNull TextView textRelatedHeader,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar, @NonNull WebView webViewPlayer) {
    this.rootView = rootView;
    this.buttonSendComment = buttonSendComment;
    this.containerAccessDenied = containerAccessDenied;
    this.containerPlayer = containerPlayer;
    this.containerProgress = containerProgress;
    this.editComment = editComment;
    this.imageThumbnail = imageThumbnail;
    this.playerView = playerView;
    this.recyclerComments = recyclerComments;
    this.recyclerRelated = recyclerRelated;
    this.scrollView = scrollView;
    this.textAccessDenied = textAccessDenied;
    this.textDescription = textDescription;
    this.textMeta = textMeta;
    this.textRelatedHeader = textRelatedHeader;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.webViewPlayer = webViewPlayer;
  }

  /**
   * Returns the CoordinatorLayout root for setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
