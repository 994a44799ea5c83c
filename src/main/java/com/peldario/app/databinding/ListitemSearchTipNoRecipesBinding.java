package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Tip row for a search with no recipes. Apart from the root, body is the only bound view.
 */
public final class ListitemSearchTipNoRecipesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  public ListitemSearchTipNoRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
