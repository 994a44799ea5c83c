package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row layout for inbound support message.
 */
public final class ListitemSupportMessageInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textTime;

  /**
   * The fields and constructor order match ListitemSupportMessageOutBinding. The two classes share
   * no type beyond ViewBinding, so code handling both must reach the views through each class.
   */
  public ListitemSupportMessageInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachContainer, @NonNull TextView textBody,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.attachContainer = attachContainer;
    this.textBody = textBody;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
