package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row layout for outbound support message.
 */
public final class ListitemSupportMessageOutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textTime;

  /**
   * The fields and constructor order match ListitemSupportMessageInBinding. textBody and textTime
   * are both TextView, so their order is fixed only by position.
   */
  public ListitemSupportMessageOutBinding(@NonNull LinearLayout rootView,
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
