package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.EnergyResultWidget;

/**
 * Binding for EnergyResultWidget. It exposes a single TextView for the result energy.
 */
public final class ViewEnergyResultWidgetBinding implements ViewBinding {
  @NonNull
  public final TextView resultEnergyText;

  public ViewEnergyResultWidgetBinding(@NonNull EnergyResultWidget rootView,
      @NonNull TextView resultEnergyText) {
    this.resultEnergyText = resultEnergyText;
  }

}
