/*
 * Binds the fragment_home_new layout to typed fields: a FrameLayout root holding a Banner, a
 * ShapeableImageView, seven LinearLayouts, three RecyclerViews and eight TextViews. inflate
 * creates the tree and hands its root to bind. Bind resolves the twenty children by id one after
 * another and calls the private constructor only when none is missing. A missing child ends the
 * search at once and its resource name goes into a NullPointerException, so callers either get
 * every field set or no binding at all.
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

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Banner is the com.youth.banner widget; it and every other field is final and assigned only by
   * the constructor.
   */
  @NonNull
  public final Banner banner1;

  @NonNull
  public final ShapeableImageView imHead;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llDeclare;

  @NonNull
  public final LinearLayout llModality;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTodoList;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * The three RecyclerViews are only found and stored; no adapter or layout manager is attached
   * here.
   */
  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final RecyclerView rvMoreOther;

  @NonNull
  public final RecyclerView rvToDoList;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoPross;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSwitchCompany;

  @NonNull
  public final TextView tvToDoList;

  @NonNull
  public final TextView tvWarningInfo;

  /**
   * The order of the twenty child parameters must match the call in bind; since many share a type,
   * a swap would compile yet put views into the wrong fields.
   */
  private FragmentHomeNewBinding(@NonNull FrameLayout rootView, @NonNull Banner banner1,
      @NonNull ShapeableImageView imHead, @NonNull LinearLayout llAssist,
      @NonNull LinearLayout llDeclare, @NonNull LinearLayout llModality,
      @NonNull LinearLayout llMulti, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llTodoList, @NonNull LinearLayout llWarning,
      @NonNull RecyclerView rvAssist, @NonNull RecyclerView rvMoreOther,
      @NonNull RecyclerView rvToDoList, @NonNull TextView tvAssist,
      @NonNull TextView tvCompanyName, @NonNull TextView tvGoPross, @NonNull TextView tvName,
      @NonNull TextView tvOther, @NonNull TextView tvSwitchCompany, @NonNull TextView tvToDoList,
      @NonNull TextView tvWarningInfo) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.imHead = imHead;
    this.llAssist = llAssist;
    this.llDeclare = llDeclare;
    this.llModality = llModality;
    this.llMulti = llMulti;
    this.llOther = llOther;
    this.llTodoList = llTodoList;
    this.llWarning = llWarning;
    this.rvAssist = rvAssist;
    this.rvMoreOther = rvMoreOther;
    this.rvToDoList = rvToDoList;
    this.tvAssist = tvAssist;
    this.tvCompanyName = tvCompanyName;
    this.tvGoPross = tvGoPross;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvSwitchCompany = tvSwitchCompany;
    this.tvToDoList = tvToDoList;
    this.tvWarningInfo = tvWarningInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, giving
    // bind the view it expects; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: with llMulti and tvToDoList both
      // absent, only llMulti is named and the later lookups never run.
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

      id = R.id.llAssist;
      LinearLayout llAssist = ViewBindings.findChildViewById(rootView, id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.llDeclare;
      LinearLayout llDeclare = ViewBindings.findChildViewById(rootView, id);
      if (llDeclare == null) {
        break missingId;
      }

      id = R.id.llModality;
      LinearLayout llModality = ViewBindings.findChildViewById(rootView, id);
      if (llModality == null) {
        break missingId;
      }

      id = R.id.llMulti;
      LinearLayout llMulti = ViewBindings.findChildViewById(rootView, id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llTodoList;
      LinearLayout llTodoList = ViewBindings.findChildViewById(rootView, id);
      if (llTodoList == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.rvAssist;
      RecyclerView rvAssist = ViewBindings.findChildViewById(rootView, id);
      if (rvAssist == null) {
        break missingId;
      }

      // Because findChildViewById is generic, a view with this id that is not a RecyclerView
      // throws ClassCastException at this assignment rather than failing the null check.
      id = R.id.rvMoreOther;
      RecyclerView rvMoreOther = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreOther == null) {
        break missingId;
      }

      id = R.id.rvToDoList;
      RecyclerView rvToDoList = ViewBindings.findChildViewById(rootView, id);
      if (rvToDoList == null) {
        break missingId;
      }

      id = R.id.tvAssist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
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

      id = R.id.tvToDoList;
      TextView tvToDoList = ViewBindings.findChildViewById(rootView, id);
      if (tvToDoList == null) {
        break missingId;
      }

      // The final lookup; passing it means all twenty children were found.
      id = R.id.tvWarningInfo;
      TextView tvWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup, so a root of another type
      // fails with ClassCastException at this point.
      return new FragmentHomeNewBinding((FrameLayout) rootView, banner1, imHead, llAssist,
          llDeclare, llModality, llMulti, llOther, llTodoList, llWarning, rvAssist, rvMoreOther,
          rvToDoList, tvAssist, tvCompanyName, tvGoPross, tvName, tvOther, tvSwitchCompany,
          tvToDoList, tvWarningInfo);
    }
    // getResourceName gives the package:id/name form of the first missing id, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
