package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the results screen views; the toolbar field is prefixed geneTestResults rather than named
 * toolbar.
 */
public final class ActivityGeneTestResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout geneTestResultsContainer;

  @NonNull
  public final Toolbar geneTestResultsToolbar;

  /**
   * Arguments are stored without null checks.
   */
  public ActivityGeneTestResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout geneTestResultsContainer, @NonNull Toolbar geneTestResultsToolbar) {
    this.rootView = rootView;
    this.geneTestResultsContainer = geneTestResultsContainer;
    this.geneTestResultsToolbar = geneTestResultsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
