package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the support ticket list screen. Every reference is final and non-null by contract.
 */
public final class ActivitySupportTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonEmptyNew and buttonNew are two distinct buttons. A listener set on one does not apply to
   * the other.
   */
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
   * Three MaterialButtons and two LinearLayouts sit next to each other in this signature. A
   * swapped argument compiles and binds, for example, the error container in place of the empty
   * one.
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

  /**
   * Returns the LinearLayout root for setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
