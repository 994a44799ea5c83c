/*
 * Binds a LinearLayout-rooted wizard step with a gender text and two LinearLayout containers named
 * femaleButton and maleButton. inflate inflates and optionally attaches the layout and then calls
 * bind, which finds the three views by id or throws a NullPointerException naming the first
 * missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class FragmentWizardGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * femaleButton and maleButton are LinearLayout, not Button, so only LinearLayout and View
   * methods, such as click listeners, are available without a cast.
   */
  @NonNull
  public final LinearLayout femaleButton;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout maleButton;

  /**
   * femaleButton and maleButton share a type, so a direct caller that swaps them compiles and
   * stores each in the other's field.
   */
  public FragmentWizardGenderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout femaleButton, @NonNull TextView genderText, @NonNull LinearLayout maleButton) {
    this.rootView = rootView;
    this.femaleButton = femaleButton;
    this.genderText = genderText;
    this.maleButton = maleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // female_button is checked first; with all three ids missing, the message names
      // female_button.
      id = R.id.female_button;
      LinearLayout femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.gender_text;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.male_button;
      LinearLayout maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      return new FragmentWizardGenderBinding((LinearLayout) rootView, femaleButton, genderText, maleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
