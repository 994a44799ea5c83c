package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the workout videos screen. These are four filter buttons, a search field, the
 * video list inside a swipe-to-refresh container, and separate progress, error-with-retry and
 * empty-state views. The screen shows one of these states at a time.
 */
public final class FragmentWorkoutsVideosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonFilterCategory;

  @NonNull
  public final MaterialButton buttonFilterDuration;

  @NonNull
  public final MaterialButton buttonFilterLanguage;

  @NonNull
  public final MaterialButton buttonFilterSort;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textEmpty;

  public FragmentWorkoutsVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFilterCategory, @NonNull MaterialButton buttonFilterDuration,
      @NonNull MaterialButton buttonFilterLanguage, @NonNull MaterialButton buttonFilterSort,
      @NonNull MaterialButton buttonRetry, @NonNull LinearLayout containerError,
      @NonNull FrameLayout containerProgress, @NonNull TextInputEditText editSearch,
      @NonNull RecyclerView filterScroll, @NonNull SwipeRefreshLayout recyclerVideos,
      @NonNull TextView searchContainer) {
    // The root is kept in its own field so that getRoot returns the outermost layout, not one of
    // the children.
    this.rootView = rootView;
    this.buttonFilterCategory = buttonFilterCategory;
    this.buttonFilterDuration = buttonFilterDuration;
    this.buttonFilterLanguage = buttonFilterLanguage;
    this.buttonFilterSort = buttonFilterSort;
    this.buttonRetry = buttonRetry;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.editSearch = editSearch;
    this.recyclerVideos = filterScroll;
    this.swipeRefresh = recyclerVideos;
    this.textEmpty = searchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
