package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.scales.ScalesChartView;

/**
 * Binding for the scales fragment layout. Its fields are final and set only by the constructor.
 */
public final class FragmentScalesBinding implements ViewBinding {
  @NonNull
  public final TextView completeBadge;

  @NonNull
  public final LinearLayout completenessMorph;

  @NonNull
  public final TextView morphButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ScalesChartView scalesView;

  @NonNull
  public final TextView stepsBonusText;

  @NonNull
  public final TextView stepsNoteText;

  /**
   * Every argument is annotated non-null and stored without checks.
   */
  public FragmentScalesBinding(@NonNull TextView rootView, @NonNull LinearLayout card,
      @NonNull TextView completeBadge, @NonNull TextView completenessMorph,
      @NonNull ScalesChartView morphButton, @NonNull TextView morphHint,
      @NonNull TextView resultText) {
    this.completeBadge = rootView;
    this.completenessMorph = card;
    this.morphButton = completeBadge;
    this.resultText = completenessMorph;
    this.scalesView = morphButton;
    this.stepsBonusText = morphHint;
    this.stepsNoteText = resultText;
  }

  /**
   * Returns the view that was passed in as rootView, typed as a TextView.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return completeBadge;
  }
}
