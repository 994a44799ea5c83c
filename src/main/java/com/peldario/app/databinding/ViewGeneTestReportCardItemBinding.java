package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.GeneTestReportCardItemView;

/**
 * Binding for GeneTestReportCardItemView: an icon, the item text and a separate riskBadge
 * TextView.
 */
public final class ViewGeneTestReportCardItemBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView riskBadge;

  @NonNull
  public final TextView text;

  public ViewGeneTestReportCardItemBinding(@NonNull GeneTestReportCardItemView rootView,
      @NonNull ImageView icon, @NonNull TextView riskBadge, @NonNull TextView text) {
    this.icon = icon;
    this.riskBadge = riskBadge;
    this.text = text;
  }

}
