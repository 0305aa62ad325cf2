/*
 * Binds the list_empty layout, whose only required child is the loadMoreBtn button. The root must
 * be a LinearLayout.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class ListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadMoreBtn;

  private ListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button loadMoreBtn) {
    this.rootView = rootView;
    this.loadMoreBtn = loadMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and attached afterwards with addView, so a null parent
    // together with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block. The id is used directly for the lookup and, on a
    // null result, for the exception message.
    Button loadMoreBtn = rootView.findViewById(R.id.loadMoreBtn);
    if (loadMoreBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loadMoreBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
    // another type.
    return new ListEmptyBinding((LinearLayout) rootView, loadMoreBtn);
  }
}
