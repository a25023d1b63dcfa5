/*
 * Binds activity_template_manager_search to typed fields. bind locates the included toolbar, a
 * refresh layout, a recycler view and a search view. The private constructor then keeps them as
 * final public fields. inflate produces the view tree and funnels into bind, which throws naming
 * the first missing id instead of returning a partly filled object.
 */
package com.sytenia.cloudseq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytenia.cloudseq.R;
import com.sytenia.cloudseq.view.MySearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTemplateManagerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBaseBlueToolbarBinding includeTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Named searchShowView but typed MySearchView, unlike the MySearchShowView field of the same
   * name in ActivityTemplateManagerBinding. Code shared between the two screens must use the type
   * declared here.
   */
  @NonNull
  public final MySearchView searchShowView;

  private ActivityTemplateManagerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBaseBlueToolbarBinding includeTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull MySearchView searchShowView) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.searchShowView = searchShowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateManagerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateManagerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, never for attaching. Attaching
    // happens below when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_template_manager_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateManagerSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result that breaks out leaves it on the missing
    // view. The toolbar is checked first and wrapped at once, then the refresh layout, list and
    // search view follow in order.
    missingId: {
      id = R.id.includeTop;
      View includeTop = ViewBindings.findChildViewById(rootView, id);
      if (includeTop == null) {
        break missingId;
      }
      LayoutBaseBlueToolbarBinding binding_includeTop = LayoutBaseBlueToolbarBinding.bind(includeTop);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchShowView;
      MySearchView searchShowView = ViewBindings.findChildViewById(rootView, id);
      if (searchShowView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityTemplateManagerSearchBinding((LinearLayout) rootView, binding_includeTop,
          refreshLayout, rv, searchShowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
