/*
 * Binds an ad banner whose root is a MainAdBannerView holding a MaterialButton, a background
 * ImageView and title and message texts. inflate adds the layout's contents directly into the
 * given parent and then binds that parent, so the parent itself is the root. bind can also be
 * called on an existing tree. It stops at the first missing child and names it in a
 * NullPointerException.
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

import com.peldario.app.presentation.common.widget.MainAdBannerView;
import com.google.android.material.button.MaterialButton;

public final class ViewMainAdBannerBinding implements ViewBinding {
  /**
   * The root is the container passed to inflate or bind, not a view created from the layout's top
   * element.
   */
  @NonNull
  private final MainAdBannerView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  public ViewMainAdBannerBinding(@NonNull MainAdBannerView rootView, @NonNull MaterialButton button,
      @NonNull ImageView imageBackground, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageBackground = imageBackground;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MainAdBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainAdBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails early, with the message "parent", before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated content to parent, so the children become
    // descendants of parent itself.
    inflater.inflate(R.layout.view_main_ad_banner, parent);
    // Binding parent means bind's final cast requires parent to be a MainAdBannerView, or a
    // ClassCastException follows.
    return bind(parent);
  }

  @NonNull
  public static ViewMainAdBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, and a break leaves id set to the first child that is
      // missing.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }
      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      // Reached only when all four children exist. The root is then cast to MainAdBannerView.
      return new ViewMainAdBannerBinding((MainAdBannerView) rootView, button, imageBackground, textMessage, textTitle);
    }
    // Looks up the recorded id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
