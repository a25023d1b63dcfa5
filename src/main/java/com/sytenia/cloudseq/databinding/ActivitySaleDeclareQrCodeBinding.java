/*
 * Holds typed references to the views of the activity_sale_declare_qr_code layout, including a
 * CameraX PreviewView, a ViewfinderView, a RadioGroup with two RadioButtons, a
 * SlidingItemMenuRecyclerView and the toolbar include. The static inflate overloads and bind are
 * the only way to get an instance. inflate builds the tree from the layout resource, optionally
 * adds it to a parent, and hands the root to bind. bind resolves every required child by id and
 * passes them to the private constructor. The toolbar is exposed as its own
 * LayoutBaseBlueToolbarBinding, not as a plain View.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.king.view.viewfinderview.ViewfinderView;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.slidingItemMenuRecyclerView.SlidingItemMenuRecyclerView;

public final class ActivitySaleDeclareQrCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvDelete;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imSelectAll;

  /**
   * Nested binding built from the view found under R.id.includeTop, so the toolbar's own children
   * are reached through this object rather than looked up again here.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RadioButton rbChooseByHand;

  @NonNull
  public final RadioButton rbFirstInFirstOut;

  @NonNull
  public final RadioGroup rgMatchRule;

  @NonNull
  public final SlidingItemMenuRecyclerView rvHadSelected;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHadSelectedCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor only stores the references.
   */
  private ActivitySaleDeclareQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvDelete, @NonNull MaterialCardView cvSearch,
      @NonNull EditText etSearch, @NonNull ImageView imSelectAll,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull LinearLayout llSelectAll,
      @NonNull PreviewView previewView, @NonNull RadioButton rbChooseByHand,
      @NonNull RadioButton rbFirstInFirstOut, @NonNull RadioGroup rgMatchRule,
      @NonNull SlidingItemMenuRecyclerView rvHadSelected, @NonNull TextView tvDesc,
      @NonNull TextView tvHadSelectedCount, @NonNull TextView tvSearch,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.cvDelete = cvDelete;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.imSelectAll = imSelectAll;
    this.includeTop = includeTop;
    this.llSelectAll = llSelectAll;
    this.previewView = previewView;
    this.rbChooseByHand = rbChooseByHand;
    this.rbFirstInFirstOut = rbFirstInFirstOut;
    this.rgMatchRule = rgMatchRule;
    this.rvHadSelected = rvHadSelected;
    this.tvDesc = tvDesc;
    this.tvHadSelectedCount = tvHadSelectedCount;
    this.tvSearch = tvSearch;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Returns exactly the view bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no LayoutParams from a container
   * until something adds it to one.
   */
  @NonNull
  public static ActivitySaleDeclareQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params that suit that
   * container, but attach is always false and the view is added by hand afterwards; this way the
   * method returns the layout root instead of the parent. When attachToParent is true, parent must
   * not be null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySaleDeclareQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sale_declare_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, and the
   * lookups run in a fixed order. The id variable is set before each lookup, so after a break it
   * still holds the id of the first absent view. For example, if cvDelete and cvSearch are found
   * but etSearch is not, id equals R.id.etSearch and the exception names that resource. The
   * instance is built only when all fifteen children are present.
   */
  @NonNull
  public static ActivitySaleDeclareQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures: each failed lookup breaks out of it,
    // skipping the constructor call and falling through to the error below.
    missingId: {
      id = R.id.cvDelete;
      MaterialCardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imSelectAll;
      ImageView imSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imSelectAll == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The include is first found as a plain View and then wrapped by the toolbar binding's own
      // bind, which resolves the toolbar's children within that subtree.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rbChooseByHand;
      RadioButton rbChooseByHand = ViewBindings.findChildViewById(rootView, id);
      if (rbChooseByHand == null) {
        break missingId;
      }

      id = R.id.rbFirstInFirstOut;
      RadioButton rbFirstInFirstOut = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstInFirstOut == null) {
        break missingId;
      }

      id = R.id.rgMatchRule;
      RadioGroup rgMatchRule = ViewBindings.findChildViewById(rootView, id);
      if (rgMatchRule == null) {
        break missingId;
      }

      id = R.id.rvHadSelected;
      SlidingItemMenuRecyclerView rvHadSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvHadSelected == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvHadSelectedCount;
      TextView tvHadSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHadSelectedCount == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all the
      // lookups have succeeded.
      return new ActivitySaleDeclareQrCodeBinding((LinearLayout) rootView, cvDelete, cvSearch,
          etSearch, imSelectAll, binding_includeTop, llSelectAll, previewView, rbChooseByHand,
          rbFirstInFirstOut, rgMatchRule, rvHadSelected, tvDesc, tvHadSelectedCount, tvSearch,
          viewfinderView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
