package com.peldario.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.recipe.details.ListItemView;

/**
 * Views of one recipe detail row. The constructor takes a ListItemView as its first argument.
 */
public final class ListitemRecipeDetailsBinding implements ViewBinding {
  @NonNull
  public final ImageView caret;

  @NonNull
  public final LinearLayout subItemsContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView weightTextView;

  /**
   * titleTextView and weightTextView are both TextView, and header shares its type with
   * subItemsContainer. Argument order must match the caller's.
   */
  public ListitemRecipeDetailsBinding(@NonNull ListItemView rootView,
      @NonNull ImageView caret, @NonNull LinearLayout header,
      @NonNull LinearLayout subItemsContainer, @NonNull TextView titleTextView,
      @NonNull TextView weightTextView) {
    this.caret = caret;
    this.subItemsContainer = subItemsContainer;
    this.titleTextView = titleTextView;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return caret;
  }

}
