/*
 * Binds a LinearLayout-rooted layout of one MaterialButton and five included sub-layouts, wrapping
 * two in ViewTrainingHubTrainingBinding and three in ViewTrainingHubIntegrationBinding. bind finds
 * each sub-layout's root by id and at once passes it to that nested binding's own bind, so inner
 * views are reached through the nested fields rather than by id from here. A missing outer id ends
 * bind with a NullPointerException naming it; inflate inflates the layout, optionally attaches it,
 * then calls bind.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentTrainingHubBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers reach the same LinearLayout either way.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSparq;

  /**
   * Holds the nested binding built from the view found under fitq_card, not that view itself.
   */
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
   * Values are stored by position: the last parameter, named scroll, becomes stravaRow.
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_training_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_sparq;
      MaterialButton buttonSparq = ViewBindings.findChildViewById(rootView, id);
      if (buttonSparq == null) {
        break missingId;
      }

      id = R.id.fitq_card;
      // Only the id is checked here, as a plain View; its inner views are left to the nested bind
      // on the following line.
      View fitqCard = ViewBindings.findChildViewById(rootView, id);
      if (fitqCard == null) {
        break missingId;
      }
      // Runs before the next outer lookup, so anything the nested bind throws leaves this method
      // directly, without going through the missingId path or checking the later ids.
      ViewTrainingHubTrainingBinding binding_fitqCard = ViewTrainingHubTrainingBinding.bind(fitqCard);

      id = R.id.gymwolf_card;
      View gymwolfCard = ViewBindings.findChildViewById(rootView, id);
      if (gymwolfCard == null) {
        break missingId;
      }
      ViewTrainingHubTrainingBinding binding_gymwolfCard = ViewTrainingHubTrainingBinding.bind(gymwolfCard);

      id = R.id.health_row;
      View healthRow = ViewBindings.findChildViewById(rootView, id);
      if (healthRow == null) {
        break missingId;
      }
      ViewTrainingHubIntegrationBinding binding_healthRow = ViewTrainingHubIntegrationBinding.bind(healthRow);

      id = R.id.my_fitness_row;
      View myFitnessRow = ViewBindings.findChildViewById(rootView, id);
      if (myFitnessRow == null) {
        break missingId;
      }
      ViewTrainingHubIntegrationBinding binding_myFitnessRow = ViewTrainingHubIntegrationBinding.bind(myFitnessRow);

      id = R.id.strava_row;
      View stravaRow = ViewBindings.findChildViewById(rootView, id);
      if (stravaRow == null) {
        break missingId;
      }
      ViewTrainingHubIntegrationBinding binding_stravaRow = ViewTrainingHubIntegrationBinding.bind(stravaRow);

      return new FragmentTrainingHubBinding((LinearLayout) rootView, buttonSparq, binding_fitqCard, binding_gymwolfCard, binding_healthRow, binding_myFitnessRow, binding_stravaRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
