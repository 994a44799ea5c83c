package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

/**
 * Fixed set of views for the shopping list browser screen. Fields are final and assigned once, in
 * parameter order.
 */
public final class ActivityShoppingListBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createNewButton;

  /**
   * Typed as the app's own GenetoProgressBarView, so only that class's members are reachable
   * through this field.
   */
  @NonNull
  public final GenetoProgressBarView progressBar;

  @NonNull
  public final LinearLayout progressRow;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No null checks are done here. Whatever is passed is stored as given.
   */
  public ActivityShoppingListBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull Button createNewButton, @NonNull GenetoProgressBarView progressBar,
      @NonNull LinearLayout progressRow, @NonNull TextView progressText,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.createNewButton = createNewButton;
    this.progressBar = progressBar;
    this.progressRow = progressRow;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
