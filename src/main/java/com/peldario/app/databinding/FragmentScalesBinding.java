/*
 * Binds a LinearLayout-rooted layout holding a ScalesChartView, a morph button and its container,
 * a complete badge and result and steps texts, so callers get typed references in one call. bind
 * looks each id up under the given root, stops at the first one it cannot find and throws with
 * that id's resource name; only when all seven are found does it cast the root and build the
 * binding. There is no inflate method, so the caller inflates the layout and passes its root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.scales.ScalesChartView;

public final class FragmentScalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeBadge;

  @NonNull
  public final LinearLayout completenessMorph;

  @NonNull
  public final TextView morphButton;

  @NonNull
  public final TextView resultText;

  /**
   * Assigned from a generic lookup into a ScalesChartView local, so a view of any other class
   * under scales_view makes bind throw ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final ScalesChartView scalesView;

  @NonNull
  public final TextView stepsBonusText;

  @NonNull
  public final TextView stepsNoteText;

  public FragmentScalesBinding(@NonNull LinearLayout rootView, @NonNull TextView completeBadge,
      @NonNull LinearLayout completenessMorph, @NonNull TextView morphButton,
      @NonNull TextView resultText, @NonNull ScalesChartView scalesView,
      @NonNull TextView stepsBonusText, @NonNull TextView stepsNoteText) {
    this.rootView = rootView;
    this.completeBadge = completeBadge;
    this.completenessMorph = completenessMorph;
    this.morphButton = morphButton;
    this.resultText = resultText;
    this.scalesView = scalesView;
    this.stepsBonusText = stepsBonusText;
    this.stepsNoteText = stepsNoteText;
  }

  /**
   * Returns the view that was passed in as rootView, typed as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * complete_badge is checked first and steps_note_text last, so when several views are absent the
   * message names the earliest in that order.
   */
  @NonNull
  public static FragmentScalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complete_badge;
      TextView completeBadge = ViewBindings.findChildViewById(rootView, id);
      if (completeBadge == null) {
        break missingId;
      }
      id = R.id.completeness_morph;
      LinearLayout completenessMorph = ViewBindings.findChildViewById(rootView, id);
      if (completenessMorph == null) {
        break missingId;
      }
      id = R.id.morph_button;
      TextView morphButton = ViewBindings.findChildViewById(rootView, id);
      if (morphButton == null) {
        break missingId;
      }
      // This id is spelled resultText, unlike its snake-case neighbours, so the layout must keep
      // that exact spelling.
      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }
      id = R.id.scales_view;
      ScalesChartView scalesView = ViewBindings.findChildViewById(rootView, id);
      if (scalesView == null) {
        break missingId;
      }
      id = R.id.steps_bonus_text;
      TextView stepsBonusText = ViewBindings.findChildViewById(rootView, id);
      if (stepsBonusText == null) {
        break missingId;
      }
      id = R.id.steps_note_text;
      TextView stepsNoteText = ViewBindings.findChildViewById(rootView, id);
      if (stepsNoteText == null) {
        break missingId;
      }
      // The root cast happens last; a root that is not a LinearLayout fails here with
      // ClassCastException after every lookup has succeeded.
      return new FragmentScalesBinding((LinearLayout) rootView, completeBadge, completenessMorph, morphButton, resultText, scalesView, stepsBonusText, stepsNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
