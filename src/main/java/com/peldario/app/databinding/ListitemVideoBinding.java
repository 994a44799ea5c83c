/*
 * Binds a video card under a MaterialCardView root: a thumbnail image and six texts for title,
 * trainer, duration, meta, tier badge and language flag. The one-argument inflate forwards with no
 * parent. The full inflate inflates without attaching, adds the card on request and calls bind,
 * which resolves the seven children in order and returns the binding or throws on the first absent
 * one.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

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
   * Six of the seven child parameters are TextViews, so their order must match bind's call
   * exactly; swapped arguments still compile.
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

  @NonNull
  public static ListitemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's XML layout params are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.listitem_video, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVideoBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup. With text_meta and text_title both absent, text_meta is
    // checked fourth and text_title sixth, so the message names text_meta.
    missingId: {
      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_language_flag;
      TextView textLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageFlag == null) {
        break missingId;
      }

      id = R.id.text_meta;
      TextView textMeta = ViewBindings.findChildViewById(rootView, id);
      if (textMeta == null) {
        break missingId;
      }

      id = R.id.text_tier_badge;
      TextView textTierBadge = ViewBindings.findChildViewById(rootView, id);
      if (textTierBadge == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_trainer;
      TextView textTrainer = ViewBindings.findChildViewById(rootView, id);
      if (textTrainer == null) {
        break missingId;
      }

      // The layout's root must be a MaterialCardView for this cast to succeed.
      return new ListitemVideoBinding((MaterialCardView) rootView, imageThumbnail, textDuration, textLanguageFlag, textMeta, textTierBadge, textTitle, textTrainer);
    }
    // getResourceName turns the failing id into its package:type/entry name, for example one
    // ending in id/text_meta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
