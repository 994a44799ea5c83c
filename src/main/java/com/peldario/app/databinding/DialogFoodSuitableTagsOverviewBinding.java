package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFoodSuitableTagsOverviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout containerClose;

  @NonNull
  public final TextView textEggs;

  @NonNull
  public final TextView textFastCarbs;

  @NonNull
  public final TextView textFish;

  @NonNull
  public final TextView textGluten;

  @NonNull
  public final TextView textLactose;

  @NonNull
  public final TextView textMeat;

  @NonNull
  public final TextView textNuts;

  @NonNull
  public final TextView textShellfish;

  /**
   * Eight tag TextViews follow in alphabetical order and are bound purely by position. A reordered
   * call compiles but shows each tag's text in another tag's view.
   */
  public DialogFoodSuitableTagsOverviewBinding(@NonNull FrameLayout rootView,
      @NonNull Button button, @NonNull FrameLayout containerClose, @NonNull TextView textEggs,
      @NonNull TextView textFastCarbs, @NonNull TextView textFish, @NonNull TextView textGluten,
      @NonNull TextView textLactose, @NonNull TextView textMeat, @NonNull TextView textNuts,
      @NonNull TextView textShellfish) {
    this.rootView = rootView;
    this.button = button;
    this.containerClose = containerClose;
    this.textEggs = textEggs;
    this.textFastCarbs = textFastCarbs;
    this.textFish = textFish;
    this.textGluten = textGluten;
    this.textLactose = textLactose;
    this.textMeat = textMeat;
    this.textNuts = textNuts;
    this.textShellfish = textShellfish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
