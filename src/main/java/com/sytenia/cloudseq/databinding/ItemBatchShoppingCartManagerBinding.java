/*
 * Binds the item_batch_shopping_cart_manager layout's child views to typed, final fields, so
 * callers can reach them without doing their own lookups. Both inflate overloads build the view
 * tree and then pass its root to bind. bind looks up thirteen child views by id in a fixed order
 * and builds the binding only when every one is found; otherwise it throws a NullPointerException
 * that names the missing id. The root must be a LinearLayout, because bind casts it to one. The
 * fields are final, so each instance stays tied to the view tree it was built from.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.PlusAndMinusButton;

/**
 * Implementing ViewBinding lets generic code accept any binding and take its top view through
 * getRoot.
 */
public final class ItemBatchShoppingCartManagerBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MaterialCardView cvImsrp6;

  @NonNull
  public final MaterialCardView cvLackTagHave;

  @NonNull
  public final MaterialCardView cvLackTagNo;

  @NonNull
  public final MaterialCardView cvSize;

  @NonNull
  public final FrameLayout flDelete;

  /**
   * The type comes from the declared variable in bind, because findChildViewById is generic. If
   * the view under this id is of another class, bind throws a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final PlusAndMinusButton pmbCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImsrp6;

  @NonNull
  public final TextView tvLackTag;

  @NonNull
  public final TextView tvLitm;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvdsc1;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views it has
   * already checked for null.
   */
  private ItemBatchShoppingCartManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull MaterialCardView cvImsrp6,
      @NonNull MaterialCardView cvLackTagHave, @NonNull MaterialCardView cvLackTagNo,
      @NonNull MaterialCardView cvSize, @NonNull FrameLayout flDelete,
      @NonNull PlusAndMinusButton pmbCount, @NonNull TextView tvDesc, @NonNull TextView tvImsrp6,
      @NonNull TextView tvLackTag, @NonNull TextView tvLitm, @NonNull TextView tvSize,
      @NonNull TextView tvdsc1) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvImsrp6 = cvImsrp6;
    this.cvLackTagHave = cvLackTagHave;
    this.cvLackTagNo = cvLackTagNo;
    this.cvSize = cvSize;
    this.flDelete = flDelete;
    this.pmbCount = pmbCount;
    this.tvDesc = tvDesc;
    this.tvImsrp6 = tvImsrp6;
    this.tvLackTag = tvLackTag;
    this.tvLitm = tvLitm;
    this.tvSize = tvSize;
    this.tvdsc1 = tvdsc1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatchShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container supplies layout params and nothing gets attached,
    // so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBatchShoppingCartManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout params during inflation, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_batch_shopping_cart_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemBatchShoppingCartManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break the id names exactly the view
    // that was missing. The order decides which view gets reported: if both cvSize and tvDesc are
    // absent, cvSize is checked first and is named.
    missingId: {
      id = R.id.cbSelect;
      // findChildViewById searches the views below rootView, not rootView itself.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cvImsrp6;
      MaterialCardView cvImsrp6 = ViewBindings.findChildViewById(rootView, id);
      if (cvImsrp6 == null) {
        break missingId;
      }

      id = R.id.cvLackTagHave;
      MaterialCardView cvLackTagHave = ViewBindings.findChildViewById(rootView, id);
      if (cvLackTagHave == null) {
        break missingId;
      }

      id = R.id.cvLackTagNo;
      MaterialCardView cvLackTagNo = ViewBindings.findChildViewById(rootView, id);
      if (cvLackTagNo == null) {
        break missingId;
      }

      id = R.id.cvSize;
      MaterialCardView cvSize = ViewBindings.findChildViewById(rootView, id);
      if (cvSize == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.pmbCount;
      PlusAndMinusButton pmbCount = ViewBindings.findChildViewById(rootView, id);
      if (pmbCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvImsrp6;
      TextView tvImsrp6 = ViewBindings.findChildViewById(rootView, id);
      if (tvImsrp6 == null) {
        break missingId;
      }

      id = R.id.tvLackTag;
      TextView tvLackTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLackTag == null) {
        break missingId;
      }

      id = R.id.tvLitm;
      TextView tvLitm = ViewBindings.findChildViewById(rootView, id);
      if (tvLitm == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvdsc1;
      TextView tvdsc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvdsc1 == null) {
        break missingId;
      }

      // The cast happens only after all thirteen lookups succeed. A root of another type fails
      // here with a ClassCastException, not with the missing-view message.
      return new ItemBatchShoppingCartManagerBinding((LinearLayout) rootView, cbSelect, cvImsrp6,
          cvLackTagHave, cvLackTagNo, cvSize, flDelete, pmbCount, tvDesc, tvImsrp6, tvLackTag,
          tvLitm, tvSize, tvdsc1);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
