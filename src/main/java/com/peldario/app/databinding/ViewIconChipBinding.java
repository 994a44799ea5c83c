package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.IconChip;

/**
 * Binding for IconChip: one ImageView icon beside one TextView label, both required.
 */
public final class ViewIconChipBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ViewIconChipBinding(@NonNull IconChip rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.icon = icon;
    this.text = text;
  }

}
