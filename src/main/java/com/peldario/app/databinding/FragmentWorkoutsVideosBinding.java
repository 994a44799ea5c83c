/*
 * Binds the workout-video list screen under a ConstraintLayout root: four filter MaterialButtons,
 * a retry button, an error LinearLayout, a progress FrameLayout, a search TextInputEditText, a
 * RecyclerView, a SwipeRefreshLayout and an empty-state TextView. inflate builds the tree from
 * fragment_workouts_videos, and bind resolves the eleven children by id, throwing on the first one
 * not found. The constructor then stores them in argument order.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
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
 * Fields are final and assigned once; each inflation of the layout needs a new binding.
 */
public final class FragmentWorkoutsVideosBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot; both give the
   * same object.
   */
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

  /**
   * Arguments are stored by position: the ninth, a RecyclerView, becomes recyclerVideos, the
   * tenth, a SwipeRefreshLayout, becomes swipeRefresh, and the eleventh, a TextView, becomes
   * textEmpty, whatever the parameters are called; bind passes them in that order.
   */
  public FragmentWorkoutsVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonFilterCategory, @NonNull MaterialButton buttonFilterDuration,
      @NonNull MaterialButton buttonFilterLanguage, @NonNull MaterialButton buttonFilterSort,
      @NonNull MaterialButton buttonRetry, @NonNull LinearLayout containerError,
      @NonNull FrameLayout containerProgress, @NonNull TextInputEditText editSearch,
      @NonNull RecyclerView filterScroll, @NonNull SwipeRefreshLayout recyclerVideos,
      @NonNull TextView searchContainer) {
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

  @NonNull
  public static FragmentWorkoutsVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes from its layout file are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutsVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back; attachToParent true needs a non-null
    // parent for the next step.
    View root = inflater.inflate(R.layout.fragment_workouts_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eleven children in a fixed order; the first missing one ends the labelled block and
   * is named in the NullPointerException, and a root that is not a ConstraintLayout fails the
   * final cast.
   */
  @NonNull
  public static FragmentWorkoutsVideosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.button_filter_category;
      MaterialButton buttonFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterCategory == null) {
        break missingId;
      }

      id = R.id.button_filter_duration;
      MaterialButton buttonFilterDuration = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterDuration == null) {
        break missingId;
      }

      id = R.id.button_filter_language;
      MaterialButton buttonFilterLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterLanguage == null) {
        break missingId;
      }

      id = R.id.button_filter_sort;
      MaterialButton buttonFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterSort == null) {
        break missingId;
      }

      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_progress;
      FrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextInputEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // Example: with recycler_videos missing, eight checks pass, this one breaks out, and the
      // message names recycler_videos even if swipe_refresh or text_empty are missing too.
      id = R.id.recycler_videos;
      RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // Order here must match the constructor's parameter order, since the constructor fills
      // fields by position.
      return new FragmentWorkoutsVideosBinding((ConstraintLayout) rootView, buttonFilterCategory, buttonFilterDuration, buttonFilterLanguage, buttonFilterSort, buttonRetry, containerError, containerProgress, editSearch, recyclerVideos, swipeRefresh, textEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
