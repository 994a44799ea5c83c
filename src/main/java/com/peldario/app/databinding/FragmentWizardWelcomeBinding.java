package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the name and phone inputs of the welcome wizard step. Each TextInputEditText sits in a
 * TextInputLayout, and hints and error messages are shown through the layout, not the edit text.
 */
public final class FragmentWizardWelcomeBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView nameSubText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  public FragmentWizardWelcomeBinding(@NonNull TextInputEditText rootView,
      @NonNull TextInputLayout nameEditText, @NonNull TextView nameInputLayout,
      @NonNull TextView nameSubText, @NonNull LinearLayout nameText,
      @NonNull TextInputEditText phoneContainer, @NonNull TextInputLayout phoneEditText) {
    this.nameEditText = rootView;
    this.nameInputLayout = nameEditText;
    this.nameSubText = nameInputLayout;
    this.nameText = nameSubText;
    this.phoneContainer = nameText;
    this.phoneEditText = phoneContainer;
    this.phoneInputLayout = phoneEditText;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return nameEditText;
  }
}
