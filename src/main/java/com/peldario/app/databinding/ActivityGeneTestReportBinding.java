/*
 * Holds the gene test report screen's two children, a ChatBot and a Toolbar, under a
 * ConstraintLayout root. R.layout.activity_gene_test_report is inflated and passed to bind. bind
 * looks up chatbot and then toolbar, returning the binding only if both exist. A missing one is
 * reported by name in a NullPointerException.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.chatbot.ChatBot;

public final class ActivityGeneTestReportBinding implements ViewBinding {
  /**
   * Public root, also returned by getRoot. bind casts to ConstraintLayout, so the layout root must
   * be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stored only; this class does not configure the ChatBot.
   */
  @NonNull
  public final ChatBot chatbot;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the three references without checking them.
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

  @NonNull
  public static ActivityGeneTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, since addView is called on it.
   */
  @NonNull
  public static ActivityGeneTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gene_test_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneTestReportBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups; if both views are missing, only chatbot is named because it is tried first.
    missingId: {
      id = R.id.chatbot;
      ChatBot chatbot = ViewBindings.findChildViewById(rootView, id);
      if (chatbot == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached once both lookups succeeded.
      return new ActivityGeneTestReportBinding((ConstraintLayout) rootView, chatbot, toolbar);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
