package com.peldario.app.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one shopping list row: the item name, its amount, a checkbox that marks it done and a
 * delete button.
 */
public final class ListitemBrowseShoppingListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final CheckBox doneCheckBox;

  @NonNull
  public final TextView name;

  public ListitemBrowseShoppingListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amount, @NonNull ImageButton deleteButton, @NonNull CheckBox doneCheckBox,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.deleteButton = deleteButton;
    this.doneCheckBox = doneCheckBox;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
