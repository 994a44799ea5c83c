/*
 * Maps the activity_support_tickets layout onto nine final view fields plus its LinearLayout root.
 * inflate builds the hierarchy, optionally adds it to a parent, and defers to bind. bind walks the
 * required IDs in a fixed sequence. It either returns a fully populated instance or throws, naming
 * the first ID it could not resolve. Each lookup searches all descendants of the root, so the
 * binding requires only that each view exists somewhere beneath it, not where it sits.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivitySupportTicketsBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which keeps the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEmptyNew;

  @NonNull
  public final MaterialButton buttonNew;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerTickets;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores its arguments without checking them. bind is the only shown caller, and it passes views
   * it has already found.
   */
  public ActivitySupportTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonEmptyNew, @NonNull MaterialButton buttonNew,
      @NonNull MaterialButton buttonRetry, @NonNull LinearLayout containerEmpty,
      @NonNull LinearLayout containerError, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerTickets, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonEmptyNew = buttonEmptyNew;
    this.buttonNew = buttonNew;
    this.buttonRetry = buttonRetry;
    this.containerEmpty = containerEmpty;
    this.containerError = containerError;
    this.progress = progress;
    this.recyclerTickets = recyclerTickets;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. Without a parent the inflater creates no
    // layout parameters for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. The parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_support_tickets, parent, false);
    // A true flag with a null parent fails at addView; a parent is required whenever attachment is
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every view is validated inside bind, so a layout missing one of these IDs throws here.
    return bind(root);
  }

  @NonNull
  public static ActivitySupportTicketsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when the ID is absent, which is what
      // each null check relies on.
      id = R.id.button_empty_new;
      MaterialButton buttonEmptyNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmptyNew == null) {
        break missingId;
      }
      id = R.id.button_new;
      MaterialButton buttonNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonNew == null) {
        break missingId;
      }
      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.container_empty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }
      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.recycler_tickets;
      RecyclerView recyclerTickets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTickets == null) {
        break missingId;
      }
      id = R.id.swipe_refresh;
      // The view under swipe_refresh must be a SwipeRefreshLayout or a subclass; another class
      // throws ClassCastException here rather than the missing-view error.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the cast needs a LinearLayout root.
      return new ActivitySupportTicketsBinding((LinearLayout) rootView, buttonEmptyNew, buttonNew, buttonRetry, containerEmpty, containerError, progress, recyclerTickets, swipeRefresh, toolbar);
    }
    // For example, if progress is the first ID not found, five lookups passed before it and the
    // message names progress. recycler_tickets, swipe_refresh and toolbar go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
