/*
 * Binds the wizard warning view to its single warning text. inflate merges the layout into the
 * given parent and binds against that parent. bind can also be called directly on an existing
 * WizardWarningView. Either way, the result holds the view and its TextView.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import ee.geneto.app.R;

public final class ViewWizardWarningBinding implements ViewBinding {
  @NonNull
  private final WizardWarningView rootView;

  @NonNull
  public final TextView textWarning;

  public ViewWizardWarningBinding(@NonNull WizardWarningView rootView,
      @NonNull TextView textWarning) {
    this.rootView = rootView;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public WizardWarningView getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag: its views are added to the parent, which is the
   * WizardWarningView itself.
   */
  @NonNull
  public static ViewWizardWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit guard makes a null parent fail with a short message before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the merged children straight into it. That is
    // required, because a merge root cannot stand alone.
    inflater.inflate(R.layout.view_wizard_warning, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWizardWarningBinding bind(@NonNull View rootView) {
    int id = R.id.text_warning;
    TextView textWarning = ViewBindings.findChildViewById(rootView, id);
    if (textWarning == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast applies to rootView, which inflate sets to its parent, so any parent given to
    // inflate must be a WizardWarningView.
    return new ViewWizardWarningBinding((WizardWarningView) rootView, textWarning);
  }
}
