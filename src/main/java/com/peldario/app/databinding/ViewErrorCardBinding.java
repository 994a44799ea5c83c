package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorCardView;

/**
 * Binding for ErrorCardView. Its only exposed child is the request error text.
 */
public final class ViewErrorCardBinding implements ViewBinding {
  @NonNull
  public final TextView textRequestError;

  public ViewErrorCardBinding(@NonNull ErrorCardView rootView,
      @NonNull TextView textRequestError) {
    this.textRequestError = textRequestError;
  }

}
