/*
 * Turns the harbor_news_list layout into typed view references. inflate builds the view tree and
 * hands its root to bind, which finds the seven required children by id and either returns one
 * instance holding them all or throws on the first that is absent. The instance keeps only final
 * references captured at bind time; it adds no listeners and no state of its own.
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
 * Binds harbor_news_list, the layout of HarborNewsListActivity: the news search box, the
 * pull-to-refresh list and the bottom tabs, titleView being the selected news tab. All 7 child
 * views are required, and the root is the LinearLayout returned by getRoot.
 */
public final class HarborNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button manageButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final SYEditText searchInput;

  @NonNull
  public final Button titleView;

  /**
   * Private: bind is the only caller, and it calls only after all seven lookups return non-null
   * views.
   */
  private HarborNewsListBinding(@NonNull LinearLayout rootView, @NonNull Button backButton,
      @NonNull Button manageButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout, @NonNull Button searchButton,
      @NonNull SYEditText searchInput, @NonNull Button titleView) {
    this.root = rootView;
    this.backButton = backButton;
    this.manageButton = manageButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HarborNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.harbor_news_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is attached, so a missing child throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static HarborNewsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked from back_button through title_view. For example, if only title_view is
    // absent, six lookups succeed first and the exception then names title_view.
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

      id = R.id.search_input;
      // findViewById is generic, so a view with this id that is not an SYEditText fails with
      // ClassCastException here rather than returning null.
      SYEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.title_view;
      Button titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HarborNewsListBinding((LinearLayout) rootView, backButton, manageButton,
          recyclerView, refreshLayout, searchButton, searchInput, titleView);
    }
    // The id still holds the last lookup attempted, so the name resolved here is always that of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
