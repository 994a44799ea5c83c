package com.peldario.app.databinding;

import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the birth date wizard step, rooted at a DatePicker.
 */
public final class FragmentWizardBirthDateBinding implements ViewBinding {
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView textBirthdayTitle;

  public FragmentWizardBirthDateBinding(@NonNull DatePicker rootView,
      @NonNull TextView datePicker) {
    this.datePicker = rootView;
    this.textBirthdayTitle = datePicker;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public DatePicker getRoot() {
    return datePicker;
  }
}
