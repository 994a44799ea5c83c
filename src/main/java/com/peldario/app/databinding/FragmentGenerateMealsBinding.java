/*
 * Binds the generate-meals layout: a LinearLayout root holding a SwitchCompat and two TextViews,
 * generate_meals_no and generate_meals_yes. inflate builds the tree from fragment_generate_meals
 * and passes it to bind. bind checks the three ids in that order, throws naming the first one
 * absent, and otherwise casts the root and constructs the binding.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentGenerateMealsBinding implements ViewBinding {
  /**
   * Private; the root is available only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView generateMealsNo;

  @NonNull
  public final SwitchCompat generateMealsSwitch;

  @NonNull
  public final TextView generateMealsYes;

  /**
   * Parameters line up with fields one to one, in the order bind passes them.
   */
  public FragmentGenerateMealsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView generateMealsNo,
      @NonNull SwitchCompat generateMealsSwitch,
      @NonNull TextView generateMealsYes) {
    this.rootView = rootView;
    this.generateMealsNo = generateMealsNo;
    this.generateMealsSwitch = generateMealsSwitch;
    this.generateMealsYes = generateMealsYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so an optional parent only supplies layout params; attaching is a manual
   * addView that needs a non-null parent.
   */
  @NonNull
  public static FragmentGenerateMealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generate_meals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateMealsBinding bind(@NonNull View rootView) {
    // Records the id being checked, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.generate_meals_no;
      TextView generateMealsNo = ViewBindings.findChildViewById(rootView, id);
      if (generateMealsNo == null) {
        break missingId;
      }

      id = R.id.generate_meals_switch;
      SwitchCompat generateMealsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (generateMealsSwitch == null) {
        break missingId;
      }

      id = R.id.generate_meals_yes;
      TextView generateMealsYes = ViewBindings.findChildViewById(rootView, id);
      if (generateMealsYes == null) {
        break missingId;
      }

      // Runs only after all three lookups passed; a non-LinearLayout root fails here with
      // ClassCastException.
      return new FragmentGenerateMealsBinding((LinearLayout) rootView, generateMealsNo, generateMealsSwitch, generateMealsYes);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
