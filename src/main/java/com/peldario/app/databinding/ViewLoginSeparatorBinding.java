package com.peldario.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

import io.grpc.Context$$ExternalSyntheticBUOutline0;

public final class ViewLoginSeparatorBinding implements ViewBinding {

  /**
   * Binds the login separator by finding the child with ID R.id.or under rootView.
   */
  public static ViewLoginSeparatorBinding bind(@NonNull View rootView) {
      TextView or = ViewBindings.findChildViewById(rootView, R.id.or);
      if (or != null) {
        // This cast requires rootView to be a RelativeLayout; any other type throws
        // ClassCastException.
        RelativeLayout rootView1 = (RelativeLayout) rootView;
        return new ViewLoginSeparatorBinding();
      }
      // getResourceName returns the full resource name, so the message identifies which required
      // view is absent.
      String missingId = rootView.getResources().getResourceName(R.id.or);
      Context$$ExternalSyntheticBUOutline0.m("Missing required view with ID: ".concat(missingId));
      return null;
  }

}
