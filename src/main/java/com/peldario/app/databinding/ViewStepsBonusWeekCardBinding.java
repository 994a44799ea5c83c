/*
 * Binds the weekly steps bonus card, which has a container for the day bars and two summary texts,
 * one for the day count and one for the kcal total. bind resolves the three children in a fixed
 * order under the card. It returns a holder whose getRoot is typed as StepsBonusWeekCardView. If
 * any child is missing, it throws and names that child's ID.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.week.StepsBonusWeekCardView;

public final class ViewStepsBonusWeekCardBinding implements ViewBinding {
    private final StepsBonusWeekCardView rootView;
    public final LinearLayout weekBarsContainer;
    public final TextView weekTotalDays;
    public final TextView weekTotalKcal;

    public ViewStepsBonusWeekCardBinding(StepsBonusWeekCardView stepsBonusWeekCardView, LinearLayout linearLayout, TextView totalDaysText, TextView totalKcalText) {
        this.rootView = stepsBonusWeekCardView;
        this.weekBarsContainer = linearLayout;
        this.weekTotalDays = totalDaysText;
        this.weekTotalKcal = totalKcalText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StepsBonusWeekCardView getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ViewStepsBonusWeekCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, days, kcal, and each miss breaks out of the block with
    // id left on the failing lookup. For example, if the container is present and week_total_days
    // is absent, the message names week_total_days and week_total_kcal is never searched.
    missingId: {
      id = R.id.week_bars_container;
      LinearLayout weekBarsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekBarsContainer == null) {
        break missingId;
      }
      id = R.id.week_total_days;
      TextView weekTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalDays == null) {
        break missingId;
      }
      id = R.id.week_total_kcal;
      TextView weekTotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (weekTotalKcal == null) {
        break missingId;
      }
      // The constructor's two TextView slots are positional, so the days text must come before the
      // kcal text here, or the two summaries swap.
      return new ViewStepsBonusWeekCardBinding((StepsBonusWeekCardView) rootView, weekBarsContainer, weekTotalDays, weekTotalKcal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
