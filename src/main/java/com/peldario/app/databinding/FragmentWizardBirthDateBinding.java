/*
 * Binds a LinearLayout-rooted wizard step with a DatePicker and a birthday title text. inflate
 * inflates and optionally attaches the layout and then calls bind, which finds both views by id or
 * throws a NullPointerException naming the first missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class FragmentWizardBirthDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The platform DatePicker; any date limits are left to the layout or to callers, since this
   * binding sets none.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView textBirthdayTitle;

  public FragmentWizardBirthDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker, @NonNull TextView textBirthdayTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.textBirthdayTitle = textBirthdayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard_birth_date, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardBirthDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_picker;
      // date_picker is checked first, so when both views are missing the message names it, not
      // text_birthday_title.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.text_birthday_title;
      TextView textBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBirthdayTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentWizardBirthDateBinding((LinearLayout) rootView, datePicker, textBirthdayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
