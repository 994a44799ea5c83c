/*
 * Binds the activity_debug layout, whose root must be a NestedScrollView, to seventeen typed
 * views: eight TextInputEditTexts, four AppCompatButtons, a MaterialButton, a RadioGroup, a
 * SwitchCompat, a TextView and a Toolbar. inflate builds the tree and passes its root to bind.
 * bind resolves the camelCase ids in a fixed order and constructs the binding only when all
 * seventeen exist; otherwise it throws with the first missing id's name.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityDebugBinding implements ViewBinding {
    public final TextInputEditText actionEditText;
    public final AppCompatButton askForAppReviewButton;
    public final TextInputEditText bodyEditText;
    public final MaterialButton buttonShareFirebaseId;
    public final TextInputEditText closeTextEditText;
    public final RadioGroup experimentMealPlanOnboardingGroup;
    public final AppCompatButton experimentShowTooltipsAgainButton;
    public final SwitchCompat experimentTooltipsEnabled;
    public final AppCompatButton resetAskForAppReviewButton;
    public final AppCompatButton sendInAppMessageButton;
    public final TextView textFirebaseId;
    public final TextInputEditText titleEditText;
    public final Toolbar toolbar;
    public final TextInputEditText urlEditText;
    public final TextInputEditText urlTextEditText;
    public final TextInputEditText viewCodeEditText;
    public final TextInputEditText viewDataEditText;
    /**
     * The root is a public field here as well as getRoot's result; bind sets it by casting the
     * given view to NestedScrollView.
     */
    public final NestedScrollView rootView;

    /**
     * Stores references as given; bind, not this constructor, ensures the values are non-null.
     */
    public ActivityDebugBinding(NestedScrollView rootView, TextInputEditText actionEditText, AppCompatButton askForAppReviewButton, TextInputEditText bodyEditText, MaterialButton buttonShareFirebaseId, TextInputEditText closeTextEditText, RadioGroup experimentMealPlanOnboardingGroup, AppCompatButton experimentShowTooltipsAgainButton, SwitchCompat experimentTooltipsEnabled, AppCompatButton resetAskForAppReviewButton, AppCompatButton sendInAppMessageButton, TextView textFirebaseId, TextInputEditText titleEditText, Toolbar toolbar, TextInputEditText urlEditText, TextInputEditText urlTextEditText, TextInputEditText viewCodeEditText, TextInputEditText viewDataEditText) {
        this.rootView = rootView;
        this.actionEditText = actionEditText;
        this.askForAppReviewButton = askForAppReviewButton;
        this.bodyEditText = bodyEditText;
        this.buttonShareFirebaseId = buttonShareFirebaseId;
        this.closeTextEditText = closeTextEditText;
        this.experimentMealPlanOnboardingGroup = experimentMealPlanOnboardingGroup;
        this.experimentShowTooltipsAgainButton = experimentShowTooltipsAgainButton;
        this.experimentTooltipsEnabled = experimentTooltipsEnabled;
        this.resetAskForAppReviewButton = resetAskForAppReviewButton;
        this.sendInAppMessageButton = sendInAppMessageButton;
        this.textFirebaseId = textFirebaseId;
        this.titleEditText = titleEditText;
        this.toolbar = toolbar;
        this.urlEditText = urlEditText;
        this.urlTextEditText = urlTextEditText;
        this.viewCodeEditText = viewCodeEditText;
        this.viewDataEditText = viewDataEditText;
    }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // NestedScrollView; passing true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // Attaching happens by hand after inflation and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each null lookup breaks to the error path, and only full success returns
    // from inside.
    missingId: {
      // id is assigned before each search; if both bodyEditText and viewDataEditText are missing,
      // id holds bodyEditText at the break and only that one is named.
      id = R.id.actionEditText;
      TextInputEditText actionEditText = ViewBindings.findChildViewById(rootView, id);
      if (actionEditText == null) {
        break missingId;
      }

      id = R.id.askForAppReviewButton;
      // AppCompatButton accepts any subclass, including MaterialButton, so this lookup is looser
      // than the MaterialButton one below.
      AppCompatButton askForAppReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (askForAppReviewButton == null) {
        break missingId;
      }

      id = R.id.bodyEditText;
      TextInputEditText bodyEditText = ViewBindings.findChildViewById(rootView, id);
      if (bodyEditText == null) {
        break missingId;
      }

      id = R.id.buttonShareFirebaseId;
      // A MaterialButton lookup: an AppCompatButton under buttonShareFirebaseId would fail, since
      // MaterialButton is its subclass.
      MaterialButton buttonShareFirebaseId = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareFirebaseId == null) {
        break missingId;
      }

      id = R.id.closeTextEditText;
      TextInputEditText closeTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (closeTextEditText == null) {
        break missingId;
      }

      id = R.id.experimentMealPlanOnboardingGroup;
      // The requested class follows from the local's type; a view under
      // experimentMealPlanOnboardingGroup that is not a RadioGroup throws ClassCastException here
      // rather than breaking out.
      RadioGroup experimentMealPlanOnboardingGroup = ViewBindings.findChildViewById(rootView, id);
      if (experimentMealPlanOnboardingGroup == null) {
        break missingId;
      }

      id = R.id.experimentShowTooltipsAgainButton;
      AppCompatButton experimentShowTooltipsAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (experimentShowTooltipsAgainButton == null) {
        break missingId;
      }

      id = R.id.experimentTooltipsEnabled;
      // Requested as SwitchCompat; a platform Switch does not extend it and would fail the cast.
      SwitchCompat experimentTooltipsEnabled = ViewBindings.findChildViewById(rootView, id);
      if (experimentTooltipsEnabled == null) {
        break missingId;
      }

      id = R.id.resetAskForAppReviewButton;
      AppCompatButton resetAskForAppReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (resetAskForAppReviewButton == null) {
        break missingId;
      }

      id = R.id.sendInAppMessageButton;
      AppCompatButton sendInAppMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendInAppMessageButton == null) {
        break missingId;
      }

      id = R.id.textFirebaseId;
      TextView textFirebaseId = ViewBindings.findChildViewById(rootView, id);
      if (textFirebaseId == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The appcompat Toolbar class is required here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urlEditText;
      TextInputEditText urlEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlEditText == null) {
        break missingId;
      }

      id = R.id.urlTextEditText;
      TextInputEditText urlTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (urlTextEditText == null) {
        break missingId;
      }

      id = R.id.viewCodeEditText;
      TextInputEditText viewCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeEditText == null) {
        break missingId;
      }

      id = R.id.viewDataEditText;
      TextInputEditText viewDataEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewDataEditText == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the root is cast last.
      return new ActivityDebugBinding((NestedScrollView) rootView, actionEditText, askForAppReviewButton, bodyEditText, buttonShareFirebaseId, closeTextEditText, experimentMealPlanOnboardingGroup, experimentShowTooltipsAgainButton, experimentTooltipsEnabled, resetAskForAppReviewButton, sendInAppMessageButton, textFirebaseId, titleEditText, toolbar, urlEditText, urlTextEditText, viewCodeEditText, viewDataEditText);
    }
    // Converts the failed id to its package:type/entry name; Resources.NotFoundException is thrown
    // instead if the id is unknown. The local shares the label's name, which is legal in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException carrying that name; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
