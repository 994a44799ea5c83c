package com.peldario.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.EnergyBalanceWidget;

/**
 * Binding for EnergyBalanceWidget. progress is typed as plain View, so any View subclass in the
 * layout fits it.
 */
public final class ViewEnergyBalancedWidgetBinding implements ViewBinding {
  @NonNull
  public final View progress;

  @NonNull
  public final TextView resultValue;

  public ViewEnergyBalancedWidgetBinding(@NonNull EnergyBalanceWidget rootView,
      @NonNull View progress, @NonNull TextView resultValue) {
    this.progress = progress;
    this.resultValue = resultValue;
  }

}
