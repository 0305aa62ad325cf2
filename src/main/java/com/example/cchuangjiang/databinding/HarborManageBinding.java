/*
 * Turns the harbor_manage layout into typed view references. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and either wraps them all in
 * one instance or throws. Only bind can create an instance, so every field of a returned binding
 * is non-null.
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
 * Binds harbor_manage, the layout of HarborManageActivity: the head, the pull-to-refresh list of
 * the user's ports and the publish button. All 4 child views are required, and the root is the
 * LinearLayout returned by getRoot.
 */
public final class HarborManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final Button publishButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  /**
   * Private, so the only caller is bind, and only after every lookup has succeeded.
   */
  private HarborManageBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull Button publishButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialRefreshLayout refreshLayout) {
    this.root = rootView;
    this.headView = headView;
    this.publishButton = publishButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HarborManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to supply layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.harbor_manage, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HarborManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when publish_button and refresh_layout are both missing,
    // the message names publish_button only.
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.publish_button;
      Button publishButton = rootView.findViewById(id);
      if (publishButton == null) {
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

      // The root is cast, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException, not the NullPointerException below.
      return new HarborManageBinding((LinearLayout) rootView, headView, publishButton, recyclerView,
          refreshLayout);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/head_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
