/*
 * Turns the harbor_news_manage layout into typed view references. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id and returns a binding only when
 * all four exist. If any is absent, it throws. The binding holds nothing but final references
 * fixed at bind time.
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
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

/**
 * Binds harbor_news_manage, the layout of HarborNewsManageActivity: the head, the pull-to-refresh
 * list of one port's news and the add button. All 4 child views are required, and the root is the
 * LinearLayout returned by getRoot.
 */
public final class HarborNewsManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button addButton;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Only bind calls this private constructor, after all four lookups have found their views.
   */
  private HarborNewsManageBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull HeadView headView, @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout) {
    this.root = rootView;
    this.addButton = addButton;
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HarborNewsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.harbor_news_manage, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a missing view raises the exception after the root has already
    // joined parent.
    return bind(root);
  }

  @NonNull
  public static HarborNewsManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // add_button is checked first and refresh_layout last, so if add_button and recyclerView are
    // both missing, only add_button is named.
    missingId: {
      id = R.id.add_button;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new HarborNewsManageBinding((LinearLayout) rootView, addButton, headView, recyclerView,
          refreshLayout);
    }
    // The resolved name has the form package:type/entry, e.g. ending in id/add_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
