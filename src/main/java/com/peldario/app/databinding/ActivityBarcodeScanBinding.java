/*
 * Binds the activity_barcode_scan layout, a RelativeLayout root, to a TextInputEditText under
 * barcode_field and an ImageView under close. inflate creates the tree, and bind checks both ids,
 * throwing with the id's name if either is missing.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

    public final TextInputEditText barcodeField;
    public final ImageView close;

    public ActivityBarcodeScanBinding(RelativeLayout rootView, TextInputEditText barcodeField, ImageView close) {
    this.rootView = rootView;
        this.barcodeField = barcodeField;
        this.close = close;
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_barcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search; if barcode_field is present but close is not, the break
      // leaves id at close and the message names it.
      id = R.id.barcode_field;
      TextInputEditText barcodeField = ViewBindings.findChildViewById(rootView, id);
      if (barcodeField == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new ActivityBarcodeScanBinding((RelativeLayout) rootView, barcodeField, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
