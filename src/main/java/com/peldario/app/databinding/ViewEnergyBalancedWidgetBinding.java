/*
 * Binds an EnergyBalanceWidget to a View called progress and a result TextView. bind is the only
 * factory: it finds both by id under the widget and wraps them with the widget as root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.EnergyBalanceWidget;

public final class ViewEnergyBalancedWidgetBinding implements ViewBinding {
  /**
   * Plain View, so any view class under the progress id satisfies bind.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final TextView resultValue;

  /**
   * Public, and also the object getRoot returns.
   */
  @NonNull
  public final EnergyBalanceWidget rootView;

  public ViewEnergyBalancedWidgetBinding(@NonNull EnergyBalanceWidget rootView,
      @NonNull View progress, @NonNull TextView resultValue) {
    this.progress = progress;
    this.resultValue = resultValue;
    this.rootView = rootView;
  }

  @NonNull
  public static ViewEnergyBalancedWidgetBinding bind(@NonNull View rootView) {
    int id;
    // progress is checked before result_value; if both are missing, the message names progress.
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.result_value;
      TextView resultValue = ViewBindings.findChildViewById(rootView, id);
      if (resultValue == null) {
        break missingId;
      }
      // The cast needs rootView to be an EnergyBalanceWidget, else ClassCastException.
      return new ViewEnergyBalancedWidgetBinding((EnergyBalanceWidget) rootView, progress, resultValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public EnergyBalanceWidget getRoot() {
    return rootView;
  }
}
