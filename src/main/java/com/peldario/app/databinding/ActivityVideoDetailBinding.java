/*
 * Gives typed access to seventeen required views of activity_video_detail beneath a
 * CoordinatorLayout root. These include a media3 PlayerView and a WebView that must both exist in
 * the layout. inflate produces the tree and hands the root to bind. bind resolves every ID in
 * turn, and the constructor runs only after all of them succeed; otherwise the first unresolved ID
 * is reported in a NullPointerException. Because both player views are required together, a layout
 * that drops either one fails to bind.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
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
   * Public and final; readable directly or through getRoot, which keeps the CoordinatorLayout
   * type.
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

  @NonNull
  public final PlayerView playerView;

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
   * Stores every argument unchanged. The parameter order must match the constructor call in bind,
   * since several arguments share a type and a swap would still compile.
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout parameters.
    // attachToRoot is false so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All seventeen lookups happen inside bind, so an incomplete layout throws from here.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still identifies the view that was
    // not found.
    int id;
    // A null result at any step breaks out of this block, skipping construction and reaching the
    // exception.
    missingId: {
      id = R.id.button_send_comment;
      ImageButton buttonSendComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendComment == null) {
        break missingId;
      }

      id = R.id.container_access_denied;
      LinearLayout containerAccessDenied = ViewBindings.findChildViewById(rootView, id);
      if (containerAccessDenied == null) {
        break missingId;
      }

      id = R.id.container_player;
      FrameLayout containerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.container_progress;
      FrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The view under player_view must be an androidx.media3 PlayerView or a subclass, or this
      // assignment throws ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recycler_comments;
      RecyclerView recyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComments == null) {
        break missingId;
      }

      id = R.id.recycler_related;
      // The two RecyclerViews are bound by distinct IDs only. Swapping those IDs in the layout
      // would still bind, but each field would then point at the other list.
      RecyclerView recyclerRelated = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelated == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_access_denied;
      TextView textAccessDenied = ViewBindings.findChildViewById(rootView, id);
      if (textAccessDenied == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_meta;
      TextView textMeta = ViewBindings.findChildViewById(rootView, id);
      if (textMeta == null) {
        break missingId;
      }

      id = R.id.text_related_header;
      TextView textRelatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (textRelatedHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view_player;
      // This is the last lookup, so a missing WebView is reported only once all sixteen earlier
      // views have been found.
      WebView webViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (webViewPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws
      // ClassCastException after all lookups passed.
      return new ActivityVideoDetailBinding((CoordinatorLayout) rootView, buttonSendComment, containerAccessDenied, containerPlayer, containerProgress, editComment, imageThumbnail, playerView, recyclerComments, recyclerRelated, scrollView, textAccessDenied, textDescription, textMeta, textRelatedHeader, textTitle, toolbar, webViewPlayer);
    }
    // For example, if image_thumbnail is missing, the five lookups before it succeed and id holds
    // R.id.image_thumbnail when the block breaks, so the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is ever reported; fixing it may reveal the next one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
