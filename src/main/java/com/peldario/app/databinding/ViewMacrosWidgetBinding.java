/*
 * Binds a widget whose root is a MacrosWidget and which contains five progress views: carbs,
 * energy, fats, fibers and proteins. Only bind is offered, so the caller supplies a tree that is
 * already inflated. bind looks the children up in alphabetical id order and builds the binding, or
 * throws naming the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.MacrosWidget;

public final class ViewMacrosWidgetBinding implements ViewBinding {
  /**
   * The root is typed as MacrosWidget, so bind's cast requires the bound view to be that class.
   */
  @NonNull
  private final MacrosWidget rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted. The same holds for the other
   * four progress fields.
   */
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

  /**
   * rootView is usually the MacrosWidget itself. The lookups search below it, and the cast at the
   * end requires it to be a MacrosWidget.
   */
  @NonNull
  public static ViewMacrosWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so a break leaves id naming the view that was not found.
      id = R.id.carbs_progress;
      View carbsProgress = ViewBindings.findChildViewById(rootView, id);
      if (carbsProgress == null) {
        break missingId;
      }
      id = R.id.energy_progress;
      View energyProgress = ViewBindings.findChildViewById(rootView, id);
      if (energyProgress == null) {
        break missingId;
      }
      id = R.id.fats_progress;
      View fatsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fatsProgress == null) {
        break missingId;
      }
      id = R.id.fibers_progress;
      View fibersProgress = ViewBindings.findChildViewById(rootView, id);
      if (fibersProgress == null) {
        break missingId;
      }
      id = R.id.proteins_progress;
      View proteinsProgress = ViewBindings.findChildViewById(rootView, id);
      if (proteinsProgress == null) {
        break missingId;
      }
      // The cast runs only after all five children are found. A root of any other class throws
      // ClassCastException here.
      return new ViewMacrosWidgetBinding((MacrosWidget) rootView, carbsProgress, energyProgress, fatsProgress, fibersProgress, proteinsProgress);
    }
    // Converts the recorded id to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
