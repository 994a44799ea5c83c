package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the footer of the shopping list, an EditText where a new item is typed.
 */
public final class ListitemBrowseShoppingListFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText textInput;

  public ListitemBrowseShoppingListFooterBinding(@NonNull FrameLayout rootView,
      @NonNull EditText textInput) {
    this.rootView = rootView;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
