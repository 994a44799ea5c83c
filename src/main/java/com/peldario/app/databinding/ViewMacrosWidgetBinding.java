package com.peldario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.MacrosWidget;

/**
 * The root is private and reachable only through getRoot(), typed as MacrosWidget so callers need
 * no cast. The five progress views are plain View.
 */
public final class ViewMacrosWidgetBinding implements ViewBinding {
  @NonNull
  private final MacrosWidget rootView;

  @NonNull
  public final View carbsProgress;

  @NonNull
  public final View energyProgress;

  @NonNull
  public final View fatsProgress;

  @NonNull
  public final View fibersProgress;

  @NonNull
  public final View proteinsProgress;

  /**
   * All five progress arguments are View, so only their order ties each one to its field.
   */
  public ViewMacrosWidgetBinding(@NonNull MacrosWidget rootView, @NonNull View carbsProgress,
      @NonNull View energyProgress, @NonNull View fatsProgress, @NonNull View fibersProgress,
      @NonNull View proteinsProgress) {
    this.rootView = rootView;
    this.carbsProgress = carbsProgress;
    this.energyProgress = energyProgress;
    this.fatsProgress = fatsProgress;
    this.fibersProgress = fibersProgress;
    this.proteinsProgress = proteinsProgress;
  }

  @Override
  @NonNull
  public MacrosWidget getRoot() {
    return rootView;
  }

}
