package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds one blog article card: an image, a title, an excerpt and a meta line. The card itself is
 * the root view.
 */
public final class ListitemBlogArticleBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final TextView textExcerpt;

  @NonNull
  public final TextView textMeta;

  @NonNull
  public final TextView textTitle;

  public ListitemBlogArticleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView card, @NonNull TextView imageArticle, @NonNull TextView textExcerpt,
      @NonNull TextView textMeta) {
    this.rootView = rootView;
    this.imageArticle = card;
    this.textExcerpt = imageArticle;
    this.textMeta = textExcerpt;
    this.textTitle = textMeta;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
