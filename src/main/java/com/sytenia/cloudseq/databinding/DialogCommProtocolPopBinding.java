/*
 * Binds the dialog_comm_protocol_pop layout: agree and reject buttons plus an AgentWebView under a
 * LinearLayout root. It has the same shape as the agree-only dialog binding, with a second button.
 * inflate creates the views, and bind finds btnAgree, btnReject and mWebView in that order. bind
 * returns a binding only when all three are present and otherwise throws naming the first absent
 * id.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.just.agentweb.AgentWebView;
import com.sytenia.cloudseq.R;

public final class DialogCommProtocolPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  /**
   * The second required button; a layout that lacks it fails to bind even if the other two views
   * exist.
   */
  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final AgentWebView mWebView;

  private DialogCommProtocolPopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull MaterialButton btnReject,
      @NonNull AgentWebView mWebView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommProtocolPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommProtocolPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the optional attach below happens before bind runs.
    View root = inflater.inflate(R.layout.dialog_comm_protocol_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommProtocolPopBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      // Looked up between the other two; with all three absent, only btnAgree is reported.
      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.mWebView;
      AgentWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The root cast means getRoot() always hands back the LinearLayout that was passed into
      // bind.
      return new DialogCommProtocolPopBinding((LinearLayout) rootView, btnAgree, btnReject,
          mWebView);
    }
    // getResourceName resolves the failing id against the root view's resources to produce the
    // readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
