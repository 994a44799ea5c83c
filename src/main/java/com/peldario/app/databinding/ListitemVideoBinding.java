package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one video card. The root is a Material MaterialCardView, and getRoot returns that type.
 */
public final class ListitemVideoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textLanguageFlag;

  @NonNull
  public final TextView textMeta;

  @NonNull
  public final TextView textTierBadge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTrainer;

  /**
   * Six of the arguments are TextView in a fixed order: duration, language flag, meta, tier badge,
   * title, trainer. A misordered call compiles and labels the card wrongly.
   */
  public ListitemVideoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageThumbnail, @NonNull TextView textDuration,
      @NonNull TextView textLanguageFlag, @NonNull TextView textMeta,
      @NonNull TextView textTierBadge, @NonNull TextView textTitle,
      @NonNull TextView textTrainer) {
    this.rootView = rootView;
    this.imageThumbnail = imageThumbnail;
    this.textDuration = textDuration;
    this.textLanguageFlag = textLanguageFlag;
    this.textMeta = textMeta;
    this.textTierBadge = textTierBadge;
    this.textTitle = textTitle;
    this.textTrainer = textTrainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
