/*
 * Inflates activity_product_details and binds its LinearLayout root to a ProductCardView and a
 * Toolbar. bind returns the binding only when both ids are found below the root; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.productcard.ProductCardView;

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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attachment is the explicit addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // With product_card present and toolbar absent, the second check breaks and id is
    // R.id.toolbar, so the message ends in id/toolbar.
    int id;
    missingId: {
      id = R.id.product_card;
      ProductCardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new ActivityProductDetailsBinding((LinearLayout) rootView, productCard, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
