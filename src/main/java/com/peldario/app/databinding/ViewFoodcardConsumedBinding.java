/*
 * Binds a FoodCardConsumedView to two LinearLayout containers, two ImageViews and two TextViews,
 * one of each for the consumed state and one for the not-consumed state. inflate adds the layout's
 * views to the given FoodCardConsumedView and binds that same view, so it becomes its own root.
 * bind finds the six children by id in order and throws NullPointerException naming the first
 * missing one. ViewFoodcardBinding holds this view as its consumedView field.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.foodcard.FoodCardConsumedView;

public final class ViewFoodcardConsumedBinding implements ViewBinding {
  /**
   * The view the layout was merged into, returned unchanged by getRoot.
   */
  @NonNull
  private final FoodCardConsumedView rootView;

  @NonNull
  public final LinearLayout containerConsumed;

  @NonNull
  public final LinearLayout containerNotConsumed;

  @NonNull
  public final ImageView iconConsumed;

  @NonNull
  public final ImageView iconNotConsumed;

  @NonNull
  public final TextView textConsumed;

  @NonNull
  public final TextView textNotConsumed;

  /**
   * Paired parameters share types, so consumed and not-consumed arguments can be swapped without a
   * compile error and would end up in each other's fields.
   */
  public ViewFoodcardConsumedBinding(@NonNull FoodCardConsumedView rootView,
      @NonNull LinearLayout containerConsumed, @NonNull LinearLayout containerNotConsumed,
      @NonNull ImageView iconConsumed, @NonNull ImageView iconNotConsumed,
      @NonNull TextView textConsumed, @NonNull TextView textNotConsumed) {
    this.rootView = rootView;
    this.containerConsumed = containerConsumed;
    this.containerNotConsumed = containerNotConsumed;
    this.iconConsumed = iconConsumed;
    this.iconNotConsumed = iconNotConsumed;
    this.textConsumed = textConsumed;
    this.textNotConsumed = textNotConsumed;
  }


  @Override
  @NonNull
  public FoodCardConsumedView getRoot() {
    return rootView;
  }

  /**
   * parent must be a non-null FoodCardConsumedView, because bind casts it.
   */
  @NonNull
  public static ViewFoodcardConsumedBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches the views to parent; a repeat call on the same view adds a second set.
    inflater.inflate(R.layout.view_foodcard_consumed, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFoodcardConsumedBinding bind(@NonNull View rootView) {
    int id;
    // Each consumed id is checked before its not-consumed twin; e.g. with only icon_not_consumed
    // missing, that id is reported and both text lookups are skipped.
    missingId: {
      id = R.id.container_consumed;
      LinearLayout containerConsumed = ViewBindings.findChildViewById(rootView, id);
      if (containerConsumed == null) {
        break missingId;
      }

      id = R.id.container_not_consumed;
      LinearLayout containerNotConsumed = ViewBindings.findChildViewById(rootView, id);
      if (containerNotConsumed == null) {
        break missingId;
      }

      id = R.id.icon_consumed;
      ImageView iconConsumed = ViewBindings.findChildViewById(rootView, id);
      if (iconConsumed == null) {
        break missingId;
      }

      id = R.id.icon_not_consumed;
      ImageView iconNotConsumed = ViewBindings.findChildViewById(rootView, id);
      if (iconNotConsumed == null) {
        break missingId;
      }

      id = R.id.text_consumed;
      TextView textConsumed = ViewBindings.findChildViewById(rootView, id);
      if (textConsumed == null) {
        break missingId;
      }

      id = R.id.text_not_consumed;
      TextView textNotConsumed = ViewBindings.findChildViewById(rootView, id);
      if (textNotConsumed == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a FoodCardConsumedView.
      return new ViewFoodcardConsumedBinding((FoodCardConsumedView) rootView, containerConsumed, containerNotConsumed, iconConsumed, iconNotConsumed, textConsumed, textNotConsumed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
