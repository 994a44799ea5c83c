/*
 * Binds a LinearLayout-rooted onboarding step holding two LinearLayoutCompat button layouts and
 * four MaterialButtons named blueOnTopBlueButton, blueOnTopWhiteButton, whiteOnTopBlueButton and
 * whiteOnTopWhiteButton. inflate inflates and optionally attaches the layout and then calls bind,
 * which looks up all six views by id, throws a NullPointerException naming the first missing one,
 * and otherwise casts the root and builds the binding.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ee.geneto.app.R;

public final class FragmentWizardMealPlanOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four MaterialButton fields share one type and differ only by id, so their ids in the
   * layout must match the names bind lists exactly.
   */
  @NonNull
  public final MaterialButton blueOnTopBlueButton;

  @NonNull
  public final MaterialButton blueOnTopWhiteButton;

  /**
   * buttonLayoutBlueOnTop and buttonLayoutWhiteOnTop are both LinearLayoutCompat; bind requires
   * both to exist in the layout.
   */
  @NonNull
  public final LinearLayoutCompat buttonLayoutBlueOnTop;

  @NonNull
  public final LinearLayoutCompat buttonLayoutWhiteOnTop;

  @NonNull
  public final MaterialButton whiteOnTopBlueButton;

  @NonNull
  public final MaterialButton whiteOnTopWhiteButton;

  /**
   * Four parameters are MaterialButton and two are LinearLayoutCompat, so a direct caller who
   * swaps same-typed arguments stores the wrong view without a compile error; bind passes them in
   * the declared order.
   */
  public FragmentWizardMealPlanOnboardingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton blueOnTopBlueButton, @NonNull MaterialButton blueOnTopWhiteButton, @NonNull LinearLayoutCompat buttonLayoutBlueOnTop, @NonNull LinearLayoutCompat buttonLayoutWhiteOnTop, @NonNull MaterialButton whiteOnTopBlueButton, @NonNull MaterialButton whiteOnTopWhiteButton) {
    this.rootView = rootView;
    this.blueOnTopBlueButton = blueOnTopBlueButton;
    this.blueOnTopWhiteButton = blueOnTopWhiteButton;
    this.buttonLayoutBlueOnTop = buttonLayoutBlueOnTop;
    this.buttonLayoutWhiteOnTop = buttonLayoutWhiteOnTop;
    this.whiteOnTopBlueButton = whiteOnTopBlueButton;
    this.whiteOnTopWhiteButton = whiteOnTopWhiteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardMealPlanOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardMealPlanOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater's return value the layout root, which bind needs; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_wizard_meal_plan_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardMealPlanOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only white_on_top_white_button is missing, the first five lookups succeed and
      // the sixth breaks out, so the message names it.
      id = R.id.blue_on_top_blue_button;
      MaterialButton blueOnTopBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueOnTopBlueButton == null) {
        break missingId;
      }

      id = R.id.blue_on_top_white_button;
      MaterialButton blueOnTopWhiteButton = ViewBindings.findChildViewById(rootView, id);
      if (blueOnTopWhiteButton == null) {
        break missingId;
      }

      id = R.id.button_layout_blue_on_top;
      LinearLayoutCompat buttonLayoutBlueOnTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutBlueOnTop == null) {
        break missingId;
      }

      id = R.id.button_layout_white_on_top;
      LinearLayoutCompat buttonLayoutWhiteOnTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayoutWhiteOnTop == null) {
        break missingId;
      }

      id = R.id.white_on_top_blue_button;
      MaterialButton whiteOnTopBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (whiteOnTopBlueButton == null) {
        break missingId;
      }

      id = R.id.white_on_top_white_button;
      MaterialButton whiteOnTopWhiteButton = ViewBindings.findChildViewById(rootView, id);
      if (whiteOnTopWhiteButton == null) {
        break missingId;
      }

      return new FragmentWizardMealPlanOnboardingBinding((LinearLayout) rootView, blueOnTopBlueButton, blueOnTopWhiteButton, buttonLayoutBlueOnTop, buttonLayoutWhiteOnTop, whiteOnTopBlueButton, whiteOnTopWhiteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
