/*
 * Binds the gene test results screen, which has a results LinearLayout and a Toolbar under a
 * ConstraintLayout root. Inflation uses R.layout.activity_gene_test_results, then bind looks up
 * the two children by id. If both are found, it returns a binding holding them. If either is
 * absent, it throws with that id's name.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class ActivityGeneTestResultsBinding implements ViewBinding {
  /**
   * Private, exposed via getRoot. bind requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container is stored empty as inflated. This class adds no child views to it.
   */
  @NonNull
  public final LinearLayout geneTestResultsContainer;

  @NonNull
  public final Toolbar geneTestResultsToolbar;

  /**
   * Stores the references with no validation.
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

  @NonNull
  public static ActivityGeneTestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityGeneTestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gene_test_results, parent, false);
    // Added manually so that inflate's return value stays the layout root handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneTestResultsBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the toolbar, so a layout missing both reports
    // geneTestResultsContainer.
    missingId: {
      id = R.id.geneTestResultsContainer;
      LinearLayout geneTestResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (geneTestResultsContainer == null) {
        break missingId;
      }
      id = R.id.geneTestResultsToolbar;
      Toolbar geneTestResultsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (geneTestResultsToolbar == null) {
        break missingId;
      }
      // Only reached when both children exist. The cast assumes a ConstraintLayout root.
      return new ActivityGeneTestResultsBinding((ConstraintLayout) rootView, geneTestResultsContainer,
          geneTestResultsToolbar);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
