package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.FoodSuitableTagsView;

/**
 * Binding for FoodSuitableTagsView: eight tag icons arranged by a ConstraintLayout Flow, plus
 * textNoTags.
 */
public final class ViewFoodSuitableTagsBinding implements ViewBinding {
  /**
   * A Flow is a virtual helper that positions the views it references and draws nothing itself.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView iconEggs;

  @NonNull
  public final ImageView iconFastCarbs;

  @NonNull
  public final ImageView iconFish;

  @NonNull
  public final ImageView iconGluten;

  @NonNull
  public final ImageView iconLactose;

  @NonNull
  public final ImageView iconMeat;

  @NonNull
  public final ImageView iconNuts;

  @NonNull
  public final ImageView iconShellfish;

  @NonNull
  public final TextView textNoTags;

  /**
   * The eight icon arguments all share the ImageView type and bind by position. A swapped pair
   * compiles but binds the wrong icon.
   */
  public ViewFoodSuitableTagsBinding(@NonNull FoodSuitableTagsView rootView,
      @NonNull Flow flow, @NonNull ImageView iconEggs, @NonNull ImageView iconFastCarbs,
      @NonNull ImageView iconFish, @NonNull ImageView iconGluten, @NonNull ImageView iconLactose,
      @NonNull ImageView iconMeat, @NonNull ImageView iconNuts, @NonNull ImageView iconShellfish,
      @NonNull TextView textNoTags) {
    this.flow = flow;
    this.iconEggs = iconEggs;
    this.iconFastCarbs = iconFastCarbs;
    this.iconFish = iconFish;
    this.iconGluten = iconGluten;
    this.iconLactose = iconLactose;
    this.iconMeat = iconMeat;
    this.iconNuts = iconNuts;
    this.iconShellfish = iconShellfish;
    this.textNoTags = textNoTags;
  }

}
