package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.chatbot.ChatBot;

/**
 * rootView is public and also exposed by getRoot(); all references are final.
 */
public final class ActivityGeneTestReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChatBot chatbot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are stored without null checks.
   */
  public ActivityGeneTestReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBot chatbot, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chatbot = chatbot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
