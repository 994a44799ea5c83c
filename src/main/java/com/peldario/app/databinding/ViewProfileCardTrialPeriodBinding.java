package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.TrialPeriodCard;

/**
 * Binds a TrialPeriodCard to its label and title texts. getRoot() returns the card typed as
 * TrialPeriodCard.
 */
public final class ViewProfileCardTrialPeriodBinding implements ViewBinding {
  @NonNull
  private final TrialPeriodCard rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  /**
   * label and title are both TextView, so swapping them in the call still compiles.
   */
  public ViewProfileCardTrialPeriodBinding(@NonNull TrialPeriodCard rootView,
      @NonNull TextView label, @NonNull Button icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.title = title;
  }

  @Override
  @NonNull
  public TrialPeriodCard getRoot() {
    return rootView;
  }

}
