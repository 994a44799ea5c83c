package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the last item of the cooking flow, which has only a close button.
 */
public final class ItemCookingDoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDoneClose;

  public ItemCookingDoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDoneClose) {
    this.rootView = rootView;
    this.buttonDoneClose = buttonDoneClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
