package com.peldario.app.databinding;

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
 * Fields are final and set once in the constructor; the binding cannot be pointed at other views
 * later.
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
   * After rootView the parameters run in alphabetical order of the field names. Both LinearLayouts
   * (lockedTagsSection, publicInfoCard) and both TextViews (copyBadge, recommendText) can be
   * swapped without a compile error.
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

  /**
   * Returns the RelativeLayout given to the constructor, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
