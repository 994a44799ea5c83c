/*
 * Binds an EnergyResultWidget to its single result TextView; bind finds that TextView by id under
 * the widget and throws NullPointerException with its resource name if it is absent.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.EnergyResultWidget;

public final class ViewEnergyResultWidgetBinding implements ViewBinding {
  @NonNull
  public final TextView resultEnergyText;

  /**
   * Public field, the same object getRoot returns.
   */
  @NonNull
  public final EnergyResultWidget rootView;

  public ViewEnergyResultWidgetBinding(@NonNull EnergyResultWidget rootView,
      @NonNull TextView resultEnergyText) {
    this.resultEnergyText = resultEnergyText;
    this.rootView = rootView;
  }

  @NonNull
  public static ViewEnergyResultWidgetBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id is always R.id.result_energy_text whenever the block breaks.
    missingId: {
      id = R.id.result_energy_text;
      TextView resultEnergyText = ViewBindings.findChildViewById(rootView, id);
      if (resultEnergyText == null) {
        break missingId;
      }
      // rootView must be an EnergyResultWidget; otherwise the cast throws ClassCastException after
      // the lookup has succeeded.
      return new ViewEnergyResultWidgetBinding((EnergyResultWidget) rootView, resultEnergyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public EnergyResultWidget getRoot() {
    return rootView;
  }
}
