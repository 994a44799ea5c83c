/*
 * Binds one ingredient row of the recipe editor under a FrameLayout root: name, amount and unit
 * texts, two salt notices, a lock icon and a close button. A single inflate both inflates the
 * layout and resolves all seven children inline, so there is no bind method and the row is never
 * attached here.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

public final class ListitemNewRecipeIngredientItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView saltUnknown;

  @NonNull
  public final TextView saltWarning;

  @NonNull
  public final TextView unit;

  public ListitemNewRecipeIngredientItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amount, @NonNull ImageView closeButton, @NonNull ImageView lockIcon,
      @NonNull TextView name, @NonNull TextView saltUnknown, @NonNull TextView saltWarning,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.amount = amount;
    this.closeButton = closeButton;
    this.lockIcon = lockIcon;
    this.name = name;
    this.saltUnknown = saltUnknown;
    this.saltWarning = saltWarning;
    this.unit = unit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNewRecipeIngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the caller adds getRoot() to its own container. parent, which may
    // be null, only supplies layout params.
    View root = inflater.inflate(R.layout.listitem_new_recipe_ingredient_item, parent, false);

    int id;
    // The lookups run amount, closeButton, lockIcon, name, saltUnknown, saltWarning, unit. The
    // first null leaves id naming that view and skips to the throw.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(root, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(root, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.saltUnknown;
      TextView saltUnknown = ViewBindings.findChildViewById(root, id);
      if (saltUnknown == null) {
        break missingId;
      }

      id = R.id.saltWarning;
      TextView saltWarning = ViewBindings.findChildViewById(root, id);
      if (saltWarning == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(root, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ListitemNewRecipeIngredientItemBinding((FrameLayout) root, amount, closeButton,
          lockIcon, name, saltUnknown, saltWarning, unit);
    }
    // getResourceName expands id to its full resource name, so a missing unit view gives a message
    // ending in id/unit.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
