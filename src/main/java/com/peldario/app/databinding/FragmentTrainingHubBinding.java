package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the training hub layout. Five of its fields are ViewTrainingHubTrainingBinding or
 * ViewTrainingHubIntegrationBinding objects rather than views.
 */
public final class FragmentTrainingHubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSparq;

  @NonNull
  public final ViewTrainingHubTrainingBinding fitqCard;

  @NonNull
  public final ViewTrainingHubTrainingBinding gymwolfCard;

  @NonNull
  public final ViewTrainingHubIntegrationBinding healthRow;

  @NonNull
  public final ViewTrainingHubIntegrationBinding myFitnessRow;

  @NonNull
  public final ViewTrainingHubIntegrationBinding stravaRow;

  /**
   * The last parameter, scroll, is stored in stravaRow.
   */
  public FragmentTrainingHubBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSparq, @NonNull ViewTrainingHubTrainingBinding fitqCard,
      @NonNull ViewTrainingHubTrainingBinding gymwolfCard, @NonNull ViewTrainingHubIntegrationBinding healthRow,
      @NonNull ViewTrainingHubIntegrationBinding myFitnessRow,
      @NonNull ViewTrainingHubIntegrationBinding scroll) {
    this.rootView = rootView;
    this.buttonSparq = buttonSparq;
    this.fitqCard = fitqCard;
    this.gymwolfCard = gymwolfCard;
    this.healthRow = healthRow;
    this.myFitnessRow = myFitnessRow;
    this.stravaRow = scroll;
  }

  /**
   * Returns the LinearLayout kept in rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
