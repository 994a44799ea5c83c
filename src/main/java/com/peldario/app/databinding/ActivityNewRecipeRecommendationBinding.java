/*
 * Inflates activity_new_recipe_recommendation and binds its RelativeLayout root to eight child
 * views: a ChipGroup, a CheckBox, a toolbar, a submit Button, two LinearLayout sections and two
 * TextViews. inflate creates the tree and delegates to bind. bind resolves the ids in field order
 * and throws a NullPointerException carrying the resource name of the first absent one. All fields
 * are final and set only in the constructor.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Some ids here, such as chip_cloud and copy_badge, are also looked up by other bindings. The int
 * values are the same, but each binding searches only its own inflated tree, so the match is
 * always local.
 */
public final class ActivityNewRecipeRecommendationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChipGroup chipCloud;

  @NonNull
  public final TextView copyBadge;

  @NonNull
  public final CheckBox crowdsourcingCheckBox;

  @NonNull
  public final LinearLayout lockedTagsSection;

  @NonNull
  public final Toolbar productToolbar;

  @NonNull
  public final LinearLayout publicInfoCard;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final Button submitButton;

  /**
   * Parameter order must match the argument list in bind; the two TextView and two LinearLayout
   * parameters could be swapped without a compile error.
   */
  public ActivityNewRecipeRecommendationBinding(@NonNull RelativeLayout rootView,
      @NonNull ChipGroup chipCloud, @NonNull TextView copyBadge,
      @NonNull CheckBox crowdsourcingCheckBox, @NonNull LinearLayout lockedTagsSection,
      @NonNull Toolbar productToolbar, @NonNull LinearLayout publicInfoCard,
      @NonNull TextView recommendText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.chipCloud = chipCloud;
    this.copyBadge = copyBadge;
    this.crowdsourcingCheckBox = crowdsourcingCheckBox;
    this.lockedTagsSection = lockedTagsSection;
    this.productToolbar = productToolbar;
    this.publicInfoCard = publicInfoCard;
    this.recommendText = recommendText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRecipeRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at the inflater and attachment is done by addView when asked, so
   * a true flag requires a non-null parent.
   */
  @NonNull
  public static ActivityNewRecipeRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_recipe_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRecipeRecommendationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. For a layout lacking crowdsourcing_check_box, chip_cloud
    // and copy_badge pass, the third check breaks, and the message ends in
    // id/crowdsourcing_check_box.
    int id;
    missingId: {
      id = R.id.chip_cloud;
      // The match is by id only; if the view found under chip_cloud is not a ChipGroup, the
      // inferred cast throws ClassCastException.
      ChipGroup chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.copy_badge;
      TextView copyBadge = ViewBindings.findChildViewById(rootView, id);
      if (copyBadge == null) {
        break missingId;
      }

      id = R.id.crowdsourcing_check_box;
      CheckBox crowdsourcingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (crowdsourcingCheckBox == null) {
        break missingId;
      }

      id = R.id.locked_tags_section;
      LinearLayout lockedTagsSection = ViewBindings.findChildViewById(rootView, id);
      if (lockedTagsSection == null) {
        break missingId;
      }

      id = R.id.product_toolbar;
      Toolbar productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
        break missingId;
      }

      id = R.id.public_info_card;
      LinearLayout publicInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (publicInfoCard == null) {
        break missingId;
      }

      id = R.id.recommend_text;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is the last check, so a root of another type is
      // detected only after every child was found.
      return new ActivityNewRecipeRecommendationBinding((RelativeLayout) rootView, chipCloud, copyBadge, crowdsourcingCheckBox, lockedTagsSection, productToolbar, publicInfoCard, recommendText, submitButton);
    }
    // getResourceName yields package:type/entry, so the exception text names the view by its XML
    // id rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
