/*
 * Holds typed references to the children of the friend_add_list_fragment layout: an SYEditText, a
 * ListView, a MaterialRefreshLayout, an ImageView and a TextView. inflate builds the tree and
 * delegates to bind. bind looks up each child by id in a fixed order and fails on the first one
 * that is absent. The root must be a LinearLayout.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

public final class FriendAddListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYEditText keyEdit;

  @NonNull
  public final ListView lvFirends;

  @NonNull
  public final MaterialRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final TextView searchItemSpinner;

  private FriendAddListFragmentBinding(@NonNull LinearLayout rootView, @NonNull SYEditText keyEdit,
      @NonNull ListView lvFirends, @NonNull MaterialRefreshLayout refreshLayout, @NonNull ImageView searchBtn,
      @NonNull TextView searchItemSpinner) {
    this.rootView = rootView;
    this.keyEdit = keyEdit;
    this.lvFirends = lvFirends;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.searchItemSpinner = searchItemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendAddListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendAddListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only sets layout parameters here. addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.friend_add_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendAddListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    // Checks stop at the first failure, and later ids are never examined.
    missingId: {
      id = R.id.key_edit;
      SYEditText keyEdit = rootView.findViewById(id);
      if (keyEdit == null) {
        break missingId;
      }

      id = R.id.lv_firends;
      ListView lvFirends = rootView.findViewById(id);
      if (lvFirends == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The declared variable type fixes what findViewById's result is cast to. If the view with
      // this id is of another class, the assignment throws ClassCastException instead of reaching
      // the null check.
      MaterialRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      ImageView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchItemSpinner;
      TextView searchItemSpinner = rootView.findViewById(id);
      if (searchItemSpinner == null) {
        break missingId;
      }

      // Casting here throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new FriendAddListFragmentBinding((LinearLayout) rootView, keyEdit, lvFirends,
          refreshLayout, searchBtn, searchItemSpinner);
    }
    // This point is reached only through a break. The thrown message carries the full resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
