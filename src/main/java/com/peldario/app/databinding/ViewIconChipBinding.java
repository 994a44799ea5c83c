/*
 * Binds an IconChip to its icon ImageView and text TextView. inflate adds the layout's views into
 * the chip and binds the chip itself; bind looks up both children by id. ViewChallengeCardBinding
 * holds such a chip as chipJoined.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.IconChip;

public final class ViewIconChipBinding implements ViewBinding {
  @NonNull
  private final IconChip rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Two different view types, so swapping icon and text fails to compile.
   */
  public ViewIconChipBinding(@NonNull IconChip rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }


  @Override
  @NonNull
  public IconChip getRoot() {
    return rootView;
  }

  /**
   * parent must be a non-null IconChip, since bind casts it to that type.
   */
  @NonNull
  public static ViewIconChipBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches to parent; inflating again into the same chip adds a second icon and text.
    inflater.inflate(R.layout.view_icon_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewIconChipBinding bind(@NonNull View rootView) {
    int id;
    // icon is searched first, so a chip missing both children reports icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // ClassCastException if rootView is not an IconChip.
      return new ViewIconChipBinding((IconChip) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
