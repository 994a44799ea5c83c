package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.RecipesCard;

/**
 * Binds a RecipesCard to its add and show buttons. getRoot() returns the card typed as
 * RecipesCard, so callers need no cast.
 */
public final class ViewProfileCardRecipesBinding implements ViewBinding {
  @NonNull
  private final RecipesCard rootView;

  @NonNull
  public final Button addNewRecipeButton;

  @NonNull
  public final Button showRecipesButton;

  /**
   * addNewRecipeButton and showRecipesButton are both Button, so their order in the call must
   * match the names.
   */
  public ViewProfileCardRecipesBinding(@NonNull RecipesCard rootView,
      @NonNull Button addNewRecipeButton, @NonNull TextView icon,
      @NonNull Button showRecipesButton) {
    this.rootView = rootView;
    this.addNewRecipeButton = addNewRecipeButton;
    this.showRecipesButton = showRecipesButton;
  }

  @Override
  @NonNull
  public RecipesCard getRoot() {
    return rootView;
  }

}
