package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.productcard.ProductCardView;

/**
 * rootView, productCard and toolbar all have distinct types, so a misordered argument fails to
 * compile.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProductCardView productCard;

  @NonNull
  public final Toolbar toolbar;

  public ActivityProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProductCardView productCard, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root LinearLayout typed narrower than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
