/*
 * Binds the dialog_select_relevance_company layout, whose root is a LinearLayoutCompat rather than
 * a plain LinearLayout. inflate loads the layout and hands the root to bind. bind resolves
 * btnAddCompany, btnLoginOut, rvCompany and tvTitle by id before calling the private constructor.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogSelectRelevanceCompanyBinding implements ViewBinding {
  @NotNull
  private final LinearLayoutCompat rootView;

  @NotNull
  public final MaterialButton btnAddCompany;

  /**
   * Declared as TextView despite the btn prefix, so only TextView methods are available on it
   * without a cast.
   */
  @NotNull
  public final TextView btnLoginOut;

  @NotNull
  public final RecyclerView rvCompany;

  @NotNull
  public final TextView tvTitle;

  private DialogSelectRelevanceCompanyBinding(@NotNull LinearLayoutCompat rootView,
      @NotNull MaterialButton btnAddCompany, @NotNull TextView btnLoginOut,
      @NotNull RecyclerView rvCompany, @NotNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddCompany = btnAddCompany;
    this.btnLoginOut = btnLoginOut;
    this.rvCompany = rvCompany;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns LinearLayoutCompat, narrowing ViewBinding's View return type, so callers get the
   * compat layout's methods without casting.
   */
  @Override
  @NotNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogSelectRelevanceCompanyBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogSelectRelevanceCompanyBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater itself, so the call returns the LinearLayoutCompat root; the
    // parent, if given, still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_select_relevance_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogSelectRelevanceCompanyBinding bind(@NotNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnAddCompany;
      MaterialButton btnAddCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCompany == null) {
        break missingId;
      }

      id = R.id.btnLoginOut;
      // Assigned to a TextView variable, so any TextView subclass under this id is accepted,
      // including a Button.
      TextView btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.rvCompany;
      RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rvCompany == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to LinearLayoutCompat; a root of another type throws ClassCastException here, after
      // all four children were found.
      return new DialogSelectRelevanceCompanyBinding((LinearLayoutCompat) rootView, btnAddCompany,
          btnLoginOut, rvCompany, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
