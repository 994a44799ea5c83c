/*
 * Binds the learn screen's views under a ConstraintLayout root: a retry button, an error
 * LinearLayout, a progress FrameLayout, a search TextInputEditText, a RecyclerView, a
 * SwipeRefreshLayout and a TextView. Only bind is provided, so the layout must be inflated
 * elsewhere first. bind looks up seven ids in order and throws naming the first missing one;
 * otherwise it casts the root and builds the binding.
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

public final class FragmentLearnBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final TextInputEditText editSearch;

  @NonNull
  public final RecyclerView recyclerArticles;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textEmpty;

  /**
   * Stores arguments by position, and the labels play no part in that mapping: the seventh
   * argument becomes swipeRefresh and the eighth textEmpty, matching the order bind passes them.
   * Keep this parameter list and the call in bind aligned when fields change.
   */
  public FragmentLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonRetry, @NonNull LinearLayout containerError,
      @NonNull FrameLayout containerProgress, @NonNull TextInputEditText editSearch,
      @NonNull RecyclerView recyclerArticles, @NonNull SwipeRefreshLayout searchContainer,
      @NonNull TextView swipeRefresh) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.containerError = containerError;
    this.containerProgress = containerProgress;
    this.editSearch = editSearch;
    this.recyclerArticles = recyclerArticles;
    this.swipeRefresh = searchContainer;
    this.textEmpty = swipeRefresh;
  }

  /**
   * Returns the view passed to bind, typed by the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated tree. If a child is missing, the exception names it; if the root is
   * not a ConstraintLayout, the final cast throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked, so the error path reports the right one.
    int id;
    missingId: {
      id = R.id.buttonRetry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }
      id = R.id.containerError;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      id = R.id.containerProgress;
      FrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }
      id = R.id.editSearch;
      TextInputEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }
      id = R.id.recyclerArticles;
      RecyclerView recyclerArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticles == null) {
        break missingId;
      }
      id = R.id.swipeRefresh;
      // Typed as SwipeRefreshLayout by the assignment; the lookup itself only matches the id.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }
      // Arguments follow field order; reaching this line means all seven ids were found.
      return new FragmentLearnBinding((ConstraintLayout) rootView, buttonRetry, containerError, containerProgress, editSearch, recyclerArticles, swipeRefresh, textEmpty);
    }
    // Builds the message from the failed id's full resource name, then throws at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
