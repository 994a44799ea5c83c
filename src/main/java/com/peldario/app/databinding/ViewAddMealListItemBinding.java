/*
 * Groups an AddMealListItemView with six child views: five TextViews for the badge, the main and
 * secondary amounts, the name and the recipe expand text, and one ImageView menu button. Only the
 * constructor builds it, so the caller looks up each child and passes it in.
 */
package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.meal.add.ui.AddMealListItemView;

public final class ViewAddMealListItemBinding implements ViewBinding {
  @NonNull
  private final AddMealListItemView rootView;

  @NonNull
  public final TextView badgeAiEstimate;

  @NonNull
  public final TextView mainAmount;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView secondaryAmount;

  @NonNull
  public final TextView textRecipeExpand;

  /**
   * Arguments bind by position; five of them are TextViews, so swapping two of those compiles and
   * puts each text view in the other's field.
   */
  public ViewAddMealListItemBinding(@NonNull AddMealListItemView rootView,
      @NonNull TextView badgeAiEstimate, @NonNull TextView mainAmount, @NonNull ImageView menuButton,
      @NonNull TextView name, @NonNull TextView secondaryAmount,
      @NonNull TextView textRecipeExpand) {
    this.rootView = rootView;
    this.badgeAiEstimate = badgeAiEstimate;
    this.mainAmount = mainAmount;
    this.menuButton = menuButton;
    this.name = name;
    this.secondaryAmount = secondaryAmount;
    this.textRecipeExpand = textRecipeExpand;
  }


  @Override
  @NonNull
  public AddMealListItemView getRoot() {
    return rootView;
  }
}
