/*
 * Wraps a detail sub-row whose root is a single TextView. The root is stored in mainAmount and
 * returned by getRoot.
 */
package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListitemRecipeDetailsSubitemBinding implements ViewBinding {
  @NonNull
  public final TextView mainAmount;

  public ListitemRecipeDetailsSubitemBinding(@NonNull TextView rootView,
      @NonNull TextView barrierUnit, @NonNull TextView dot) {
    this.mainAmount = rootView;
  }

  // The root view is kept in mainAmount.
  @Override
  @NonNull
  public TextView getRoot() {
    return mainAmount;
  }

}
