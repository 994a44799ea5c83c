/*
 * Binds the activity_sync_database layout, whose FrameLayout root holds a ConstraintLayout, a
 * LinearLayout, a ProgressBar, a TextView and a Button. inflate builds the tree and calls bind.
 * bind checks the five required IDs in order and either constructs the binding or throws for the
 * first one missing. The object keeps references only; showing, hiding or updating these views is
 * left to the code that holds the fields.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class ActivitySyncDatabaseBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final LinearLayout networkErrorOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button retryButton;

  /**
   * Stores the arguments as given. The annotations are not enforced at runtime, so a direct caller
   * must pass found views.
   */
  public ActivitySyncDatabaseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout loadingOverlay, @NonNull LinearLayout networkErrorOverlay,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.networkErrorOverlay = networkErrorOverlay;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. The parent, if any, only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sync_database, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all validation, so a missing ID surfaces here as a NullPointerException naming
    // that ID.
    return bind(root);
  }

  @NonNull
  public static ActivitySyncDatabaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report the ID that failed.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView and yields null when the ID is absent, which
      // breaks out of the block.
      id = R.id.loading_overlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.network_error_overlay;
      LinearLayout networkErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorOverlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivitySyncDatabaseBinding((FrameLayout) rootView, loadingOverlay, networkErrorOverlay, progressBar, progressText, retryButton);
    }
    // For example, if progress_text is missing, the three lookups before it succeed, id holds
    // R.id.progress_text, and the message ends with its resource name. retry_button is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
