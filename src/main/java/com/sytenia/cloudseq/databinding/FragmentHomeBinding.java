/*
 * Binds the fragment_home layout to typed final fields; its FrameLayout root holds a Banner, a
 * ShapeableImageView, four LinearLayouts, three RecyclerViews and eight TextViews. inflate creates
 * the tree and passes its root to bind. Bind resolves all seventeen children by id in a fixed
 * order and calls the private constructor only after every lookup succeeds. The first missing id
 * stops the search and is reported by name in a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sytenia.cloudseq.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; like every field here it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final Banner banner1;

  @NonNull
  public final ShapeableImageView imHead;

  /**
   * The LinearLayout fields are children found by id, separate from the FrameLayout root returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llModality;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * Each RecyclerView is only located here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBatch;

  @NonNull
  public final RecyclerView rvModality;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoPross;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSwitchCompany;

  @NonNull
  public final TextView tvWarningInfo;

  /**
   * Argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile but store views in the wrong fields.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner1,
      @NonNull ShapeableImageView imHead, @NonNull LinearLayout llBatch,
      @NonNull LinearLayout llModality, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llWarning, @NonNull RecyclerView rvBatch,
      @NonNull RecyclerView rvModality, @NonNull RecyclerView rvOther, @NonNull TextView tvBatch,
      @NonNull TextView tvCompanyName, @NonNull TextView tvGoPross, @NonNull TextView tvModality,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvSwitchCompany,
      @NonNull TextView tvWarningInfo) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.imHead = imHead;
    this.llBatch = llBatch;
    this.llModality = llModality;
    this.llOther = llOther;
    this.llWarning = llWarning;
    this.rvBatch = rvBatch;
    this.rvModality = rvModality;
    this.rvOther = rvOther;
    this.tvBatch = tvBatch;
    this.tvCompanyName = tvCompanyName;
    this.tvGoPross = tvGoPross;
    this.tvModality = tvModality;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSwitchCompany = tvSwitchCompany;
    this.tvWarningInfo = tvWarningInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent for layout params but returns the
    // layout root, which bind needs; with attachToRoot true it would return parent instead. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order: if banner1 and tvWarningInfo are both absent, only banner1 is
      // reported and the other sixteen lookups are skipped.
      id = R.id.banner1;
      Banner banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.imHead;
      ShapeableImageView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.llBatch;
      LinearLayout llBatch = ViewBindings.findChildViewById(rootView, id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.llModality;
      LinearLayout llModality = ViewBindings.findChildViewById(rootView, id);
      if (llModality == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a RecyclerView fails with
      // ClassCastException at this assignment rather than reaching the null check.
      id = R.id.rvBatch;
      RecyclerView rvBatch = ViewBindings.findChildViewById(rootView, id);
      if (rvBatch == null) {
        break missingId;
      }

      id = R.id.rvModality;
      RecyclerView rvModality = ViewBindings.findChildViewById(rootView, id);
      if (rvModality == null) {
        break missingId;
      }

      id = R.id.rvOther;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvGoPross;
      TextView tvGoPross = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPross == null) {
        break missingId;
      }

      id = R.id.tvModality;
      TextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvSwitchCompany;
      TextView tvSwitchCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCompany == null) {
        break missingId;
      }

      // The last lookup; getting past it means all seventeen children exist.
      id = R.id.tvWarningInfo;
      TextView tvWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfo == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type and runs after all lookups, so a
      // root of another type throws ClassCastException here.
      return new FragmentHomeBinding((FrameLayout) rootView, banner1, imHead, llBatch, llModality,
          llOther, llWarning, rvBatch, rvModality, rvOther, tvBatch, tvCompanyName, tvGoPross,
          tvModality, tvName, tvOther, tvSwitchCompany, tvWarningInfo);
    }
    // The message ends with the full resource name, in the form package:id/tvName for a missing
    // tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
