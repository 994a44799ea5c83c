/*
 * Binds a recipes card whose root is a RecipesCard holding two Buttons and a label. Only bind is
 * offered: it looks up the three children in alphabetical id order, casts the root, and throws
 * naming the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.RecipesCard;

public final class ViewProfileCardRecipesBinding implements ViewBinding {
  /**
   * bind's cast requires this root to be a RecipesCard.
   */
  @NonNull
  private final RecipesCard rootView;

  @NonNull
  public final Button addNewRecipeButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button showRecipesButton;

  public ViewProfileCardRecipesBinding(@NonNull RecipesCard rootView,
      @NonNull Button addNewRecipeButton, @NonNull TextView label,
      @NonNull Button showRecipesButton) {
    this.rootView = rootView;
    this.addNewRecipeButton = addNewRecipeButton;
    this.label = label;
    this.showRecipesButton = showRecipesButton;
  }

  @Override
  @NonNull
  public RecipesCard getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated. Its descendants are searched for the three ids.
   */
  @NonNull
  public static ViewProfileCardRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup, so a break leaves it naming the missing view.
      id = R.id.addNewRecipeButton;
      Button addNewRecipeButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewRecipeButton == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.showRecipesButton;
      Button showRecipesButton = ViewBindings.findChildViewById(rootView, id);
      if (showRecipesButton == null) {
        break missingId;
      }
      // The cast runs after all three lookups succeed. A root of another class throws
      // ClassCastException.
      return new ViewProfileCardRecipesBinding((RecipesCard) rootView, addNewRecipeButton, label, showRecipesButton);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
