/*
 * Wraps the commit_fragment layout, exposing its load-more button and main list container
 * alongside the RelativeLayout root. inflate builds the tree without attaching it, adds it to the
 * parent only when asked, then delegates to bind. bind checks loadMoreBtn before main_list, so
 * when both are absent the exception names loadMoreBtn.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class CommitFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final LinearLayout mainList;

  private CommitFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button loadMoreBtn,
      @NonNull LinearLayout mainList) {
    this.root = rootView;
    this.loadMoreButton = loadMoreBtn;
    this.mainList = mainList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loadMoreBtn;
      Button loadMoreBtn = rootView.findViewById(id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The root must itself be a
      // RelativeLayout, or the cast throws a ClassCastException.
      return new CommitFragmentBinding((RelativeLayout) rootView, loadMoreBtn, mainList);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // message. A missing main_list is therefore reported by that entry name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
