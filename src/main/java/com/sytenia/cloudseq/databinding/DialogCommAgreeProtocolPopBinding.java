/*
 * Binds the dialog_comm_agree_protocol_pop layout, which holds one agree button and an
 * AgentWebView for showing web content. inflate builds the view tree, and bind looks up the button
 * and then the web view by id. The binding is created only when both exist; otherwise a
 * NullPointerException names the missing one.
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

public final class DialogCommAgreeProtocolPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAgree;

  /**
   * An AgentWebView from the AgentWeb library, found by the mWebView id like any other child.
   */
  @NonNull
  public final AgentWebView mWebView;

  private DialogCommAgreeProtocolPopBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAgree, @NonNull AgentWebView mWebView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommAgreeProtocolPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommAgreeProtocolPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; an attach, if requested, follows through addView on the given
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_comm_agree_protocol_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommAgreeProtocolPopBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAgree;
      MaterialButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.mWebView;
      // Checked after btnAgree, so if both views are missing, the error names btnAgree.
      AgentWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new DialogCommAgreeProtocolPopBinding((LinearLayout) rootView, btnAgree, mWebView);
    }
    // id is the last id assigned before the break, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
