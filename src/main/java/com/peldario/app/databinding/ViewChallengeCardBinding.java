/*
 * Binds a ChallengeCardView to the thirteen views its layout places inside it: an action
 * MaterialButton, a joined IconChip, a prize ConstraintLayout, three ImageViews and seven
 * TextViews for dates, description, ended state, prize and title. inflate inflates the layout into
 * the given parent and then passes that parent to bind, so the card is both the container and the
 * root. bind looks up every child by id in a fixed order and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.IconChip;
import com.peldario.app.presentation.common.widget.challengecard.ChallengeCardView;
import com.google.android.material.button.MaterialButton;

public final class ViewChallengeCardBinding implements ViewBinding {
  @NonNull
  private final ChallengeCardView rootView;

  /**
   * MaterialButton is required at button_action; a plain Button there fails bind's typed
   * assignment with ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonAction;

  /**
   * IconChip is a custom view whose own inner icon and text are bound by ViewIconChipBinding; this
   * field holds only the chip.
   */
  @NonNull
  public final IconChip chipJoined;

  /**
   * Typed as ConstraintLayout, so the view under container_prize must be that class or a subclass.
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
   * Fourteen parameters matched only by position; seven are TextViews, so a swap among them
   * compiles and leaves each text view in the other's field.
   */
  public ViewChallengeCardBinding(@NonNull ChallengeCardView rootView,
      @NonNull MaterialButton buttonAction, @NonNull IconChip chipJoined,
      @NonNull ConstraintLayout containerPrize, @NonNull ImageView iconDatesDetailed,
      @NonNull ImageView iconPrizeChevron, @NonNull ImageView imagePhoto,
      @NonNull TextView textDates, @NonNull TextView textDatesDetailed,
      @NonNull TextView textDescription, @NonNull TextView textEnded,
      @NonNull TextView textPrizeDescription, @NonNull TextView textPrizeTitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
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


  /**
   * Returns the ChallengeCardView that inflate received as parent, not a newly created view.
   */
  @Override
  @NonNull
  public ChallengeCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengeCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails fast here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with parent as root and attaches the views to it; the returned view is ignored
    // because bind works on parent.
    inflater.inflate(R.layout.view_challenge_card, parent);
    return bind(parent);
  }

  /**
   * Each findChildViewById result is assigned to a typed local, so a view with the right id but
   * the wrong class throws ClassCastException at that assignment instead of breaking out with
   * null.
   */
  @NonNull
  public static ViewChallengeCardBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order and a break jumps over the return with id left at the failed
    // lookup; e.g. a card lacking text_ended reports text_ended and the last three searches never
    // run.
    missingId: {
      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }
      id = R.id.chip_joined;
      IconChip chipJoined = ViewBindings.findChildViewById(rootView, id);
      if (chipJoined == null) {
        break missingId;
      }
      id = R.id.container_prize;
      ConstraintLayout containerPrize = ViewBindings.findChildViewById(rootView, id);
      if (containerPrize == null) {
        break missingId;
      }
      id = R.id.icon_dates_detailed;
      ImageView iconDatesDetailed = ViewBindings.findChildViewById(rootView, id);
      if (iconDatesDetailed == null) {
        break missingId;
      }
      id = R.id.icon_prize_chevron;
      ImageView iconPrizeChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconPrizeChevron == null) {
        break missingId;
      }
      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }
      id = R.id.text_dates;
      TextView textDates = ViewBindings.findChildViewById(rootView, id);
      if (textDates == null) {
        break missingId;
      }
      id = R.id.text_dates_detailed;
      TextView textDatesDetailed = ViewBindings.findChildViewById(rootView, id);
      if (textDatesDetailed == null) {
        break missingId;
      }
      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }
      id = R.id.text_ended;
      TextView textEnded = ViewBindings.findChildViewById(rootView, id);
      if (textEnded == null) {
        break missingId;
      }
      id = R.id.text_prize_description;
      TextView textPrizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPrizeDescription == null) {
        break missingId;
      }
      id = R.id.text_prize_title;
      TextView textPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPrizeTitle == null) {
        break missingId;
      }
      // This id is written textTitle in camelCase, unlike the snake_case ids above, so the layout
      // must use that exact name.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      return new ViewChallengeCardBinding((ChallengeCardView) rootView, buttonAction, chipJoined, containerPrize, iconDatesDetailed, iconPrizeChevron, imagePhoto, textDates, textDatesDetailed, textDescription, textEnded, textPrizeDescription, textPrizeTitle, textTitle);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
