package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the barcode screen's manual entry field and its close button.
 */
public final class ActivityBarcodeScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

    public final TextInputEditText barcodeField;
    public final ImageView close;

    /**
     * Each argument has a distinct type here, so a misordered call fails to compile.
     */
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
}
