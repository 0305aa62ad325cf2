/*
 * View binding for the harbor list screen. inflate loads harbor_list and passes the root to bind,
 * which builds the binding only when every required child is found; otherwise it throws a
 * NullPointerException naming the first missing id. The refresh layout and the RecyclerView are
 * separate fields, so code that works on the list uses recyclerView directly rather than going
 * through refreshLayout.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

/**
 * Binds harbor_list, the layout of HarborListActivity: the port search box, the pull-to-refresh
 * list and the bottom tabs. All 7 child views are required, and the root is the LinearLayout
 * returned by getRoot.
 */
public final class HarborListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The three tab buttons and searchButton are all plain Button, so only their ids in bind keep
   * them apart; wiring a listener to the wrong field still compiles.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final Button newsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final SYEditText searchKeyword;

  /**
   * Private constructor, so bind is the only way to create an instance and every field is non-null
   * once a binding exists.
   */
  private HarborListBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button manageButton, @NonNull Button newsButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull Button searchButton,
      @NonNull SYEditText searchKeyword) {
    this.root = rootView;
    this.backButton = backButton;
    this.manageButton = manageButton;
    this.newsButton = newsButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.searchKeyword = searchKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HarborListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.harbor_list, parent, false);
    // parent must be non-null when attachToParent is true, whatever its Nullable mark says.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each miss breaks out with id left at the failing lookup. For example, a layout lacking
    // search_button leaves id as R.id.search_button after the back, manage, news, recyclerView and
    // refresh lookups succeed.
    missingId: {
      id = R.id.back_button;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.manage_button;
      Button manageButton = rootView.findViewById(id);
      if (manageButton == null) {
        break missingId;
      }

      id = R.id.news_button;
      Button newsButton = rootView.findViewById(id);
      if (newsButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MaterialRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      SYEditText searchKeyword = rootView.findViewById(id);
      if (searchKeyword == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new HarborListBinding((LinearLayout) rootView, backButton, manageButton, newsButton,
          recyclerView, refreshLayout, searchButton, searchKeyword);
    }
    // Builds a name like com.example.cchuangjiang:id/head_view for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout without one of these views crashes the inflating
    // screen unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
