/*
 * Gives typed references to the views of the add-template layout. These are name and description
 * inputs, a save button, a tab layout, a list, count and product-line labels, two add-by texts, an
 * arrow image, two row containers and the included blue toolbar. inflate creates the tree and
 * passes the root to bind. bind resolves all fourteen ids in a fixed order and binds the toolbar
 * include through its own binding class. It then returns a binding with every field set, or throws
 * naming the first id it could not find.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.sytenia.cloudseq.R;

public final class ActivityAddTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etTemplateDesc;

  @NonNull
  public final EditText etTemplateName;

  @NonNull
  public final ImageView imArrow;

  /**
   * A nested binding, so the toolbar's children are reached through it; this class never looks
   * them up itself.
   */
  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llProductLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTabLayout tlCommLayout;

  @NonNull
  public final TextView tvAddByGoods;

  @NonNull
  public final TextView tvAddByTemplate;

  @NonNull
  public final TextView tvAllProductCount;

  @NonNull
  public final TextView tvProductAndInstrumentCount;

  @NonNull
  public final TextView tvProductLine;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the call
   * at the end of bind, since several parameters share the type TextView or EditText and a swap
   * would still compile.
   */
  private ActivityAddTemplateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull EditText etTemplateDesc, @NonNull EditText etTemplateName,
      @NonNull ImageView imArrow, @NonNull LayoutBaseBlueToolbarBinding includeTop,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llProductLine,
      @NonNull RecyclerView recyclerView, @NonNull CommonTabLayout tlCommLayout,
      @NonNull TextView tvAddByGoods, @NonNull TextView tvAddByTemplate,
      @NonNull TextView tvAllProductCount, @NonNull TextView tvProductAndInstrumentCount,
      @NonNull TextView tvProductLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etTemplateDesc = etTemplateDesc;
    this.etTemplateName = etTemplateName;
    this.imArrow = imArrow;
    this.includeTop = includeTop;
    this.llCount = llCount;
    this.llProductLine = llProductLine;
    this.recyclerView = recyclerView;
    this.tlCommLayout = tlCommLayout;
    this.tvAddByGoods = tvAddByGoods;
    this.tvAddByTemplate = tvAddByTemplate;
    this.tvAllProductCount = tvAllProductCount;
    this.tvProductAndInstrumentCount = tvProductAndInstrumentCount;
    this.tvProductLine = tvProductLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams for the root, while attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_add_template, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etTemplateDesc;
      EditText etTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateDesc == null) {
        break missingId;
      }

      id = R.id.etTemplateName;
      EditText etTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateName == null) {
        break missingId;
      }

      id = R.id.imArrow;
      ImageView imArrow = ViewBindings.findChildViewById(rootView, id);
      if (imArrow == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind runs before llCount and the later ids are checked, so a view absent inside
      // the toolbar layout throws from there first.
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llProductLine;
      LinearLayout llProductLine = ViewBindings.findChildViewById(rootView, id);
      if (llProductLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tlCommLayout;
      // The generic lookup casts on assignment; a view of another class under this id throws
      // ClassCastException rather than reaching the break.
      CommonTabLayout tlCommLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlCommLayout == null) {
        break missingId;
      }

      id = R.id.tvAddByGoods;
      TextView tvAddByGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddByGoods == null) {
        break missingId;
      }

      id = R.id.tvAddByTemplate;
      TextView tvAddByTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddByTemplate == null) {
        break missingId;
      }

      id = R.id.tvAllProductCount;
      TextView tvAllProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllProductCount == null) {
        break missingId;
      }

      id = R.id.tvProductAndInstrumentCount;
      TextView tvProductAndInstrumentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAndInstrumentCount == null) {
        break missingId;
      }

      id = R.id.tvProductLine;
      TextView tvProductLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and getRoot returns that same object.
      return new ActivityAddTemplateBinding((LinearLayout) rootView, btnSave, etTemplateDesc,
          etTemplateName, imArrow, binding_includeTop, llCount, llProductLine, recyclerView,
          tlCommLayout, tvAddByGoods, tvAddByTemplate, tvAllProductCount,
          tvProductAndInstrumentCount, tvProductLine);
    }
    // For example, with the first thirteen views present and tvProductLine absent, id holds
    // R.id.tvProductLine and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
