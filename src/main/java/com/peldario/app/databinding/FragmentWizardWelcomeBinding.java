/*
 * Binds the welcome wizard layout under a LinearLayout root: a name field and a phone field, each
 * a TextInputLayout with its TextInputEditText, plus two TextViews and a LinearLayout container.
 * inflate builds the tree from fragment_wizard_welcome, and bind resolves each child by id before
 * building the holder. If bind cannot find an id, it throws with that id's resource name.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ee.geneto.app.R;

/**
 * All fields are final and assigned once, so the binding keeps pointing at the views of one
 * inflation.
 */
public final class FragmentWizardWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView nameSubText;

  @NonNull
  public final TextView nameText;

  /**
   * Same LinearLayout type as the root but bound from its own id, phone_container.
   */
  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Stores the views as given; no id or type checks happen here.
   */
  public FragmentWizardWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameInputLayout, @NonNull TextView nameSubText, @NonNull TextView nameText, @NonNull LinearLayout phoneContainer, @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.nameSubText = nameSubText;
    this.nameText = nameText;
    this.phoneContainer = phoneContainer;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's layout_ attributes from its layout file are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attachToParent true with a null parent
    // throws on the next step.
    View root = inflater.inflate(R.layout.fragment_wizard_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from name_edit_text to phone_input_layout; the first null ends the block and its
   * id becomes the exception message.
   */
  @NonNull
  public static FragmentWizardWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.name_sub_text;
      TextView nameSubText = ViewBindings.findChildViewById(rootView, id);
      if (nameSubText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven lookups pass.
      return new FragmentWizardWelcomeBinding((LinearLayout) rootView, nameEditText, nameInputLayout, nameSubText, nameText, phoneContainer, phoneEditText, phoneInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
