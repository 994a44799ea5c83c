package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.main.BottomButtonBarItem;

/**
 * Binding for a single BottomButtonBarItem. Only its label TextView, textBottomNavItem, is exposed
 * as a field.
 */
public final class ViewBottomButtonBarItemBinding implements ViewBinding {
  @NonNull
  public final TextView textBottomNavItem;

  public ViewBottomButtonBarItemBinding(@NonNull BottomButtonBarItem rootView,
      @NonNull ImageView imageBottomNavBadge, @NonNull TextView textBottomNavItem) {
    this.textBottomNavItem = textBottomNavItem;
  }

}
