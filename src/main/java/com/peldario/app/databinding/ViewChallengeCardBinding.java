package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.IconChip;
import com.peldario.app.presentation.common.widget.challengecard.ChallengeCardView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for ChallengeCardView. It covers the title, description, date texts, photo, action
 * button, joined chip and the prize views.
 */
public final class ViewChallengeCardBinding implements ViewBinding {
  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final IconChip chipJoined;

  /**
   * containerPrize is held apart from the prize texts and chevron, so the prize block can be
   * addressed as one view.
   */
  @NonNull
  public final ConstraintLayout containerPrize;

  @NonNull
  public final ImageView iconDatesDetailed;

  @NonNull
  public final ImageView iconPrizeChevron;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final TextView textDates;

  @NonNull
  public final TextView textDatesDetailed;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textEnded;

  @NonNull
  public final TextView textPrizeDescription;

  @NonNull
  public final TextView textPrizeTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Thirteen required child views, matched to fields only by position. Seven of them are
   * TextViews, so a swapped pair compiles but puts text in the wrong view.
   */
  public ViewChallengeCardBinding(@NonNull ChallengeCardView rootView,
      @NonNull MaterialButton buttonAction, @NonNull IconChip chipJoined,
      @NonNull ConstraintLayout containerPrize, @NonNull ImageView iconDatesDetailed,
      @NonNull ImageView iconPrizeChevron, @NonNull ImageView imagePhoto,
      @NonNull TextView textDates, @NonNull TextView textDatesDetailed,
      @NonNull TextView textDescription, @NonNull TextView textEnded,
      @NonNull TextView textPrizeDescription, @NonNull TextView textPrizeTitle,
      @NonNull TextView textTitle) {
    this.buttonAction = buttonAction;
    this.chipJoined = chipJoined;
    this.containerPrize = containerPrize;
    this.iconDatesDetailed = iconDatesDetailed;
    this.iconPrizeChevron = iconPrizeChevron;
    this.imagePhoto = imagePhoto;
    this.textDates = textDates;
    this.textDatesDetailed = textDatesDetailed;
    this.textDescription = textDescription;
    this.textEnded = textEnded;
    this.textPrizeDescription = textPrizeDescription;
    this.textPrizeTitle = textPrizeTitle;
    this.textTitle = textTitle;
  }

}
