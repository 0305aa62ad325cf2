/*
 * Wraps the list_footer_loadmore layout, whose LinearLayout root holds one required button with
 * the ID loadMoreBtn. inflate builds the layout and passes it to bind, which throws naming that ID
 * if the button is absent and otherwise returns a new wrapper over the root and button.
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

public final class ListFooterLoadmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadMoreBtn;

  private ListFooterLoadmoreBinding(@NonNull LinearLayout rootView, @NonNull Button loadMoreBtn) {
    this.rootView = rootView;
    this.loadMoreBtn = loadMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.list_footer_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterLoadmoreBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the throw below can name it.
    int id;
    missingId: {
      id = R.id.loadMoreBtn;
      Button loadMoreBtn = rootView.findViewById(id);
      if (loadMoreBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListFooterLoadmoreBinding((LinearLayout) rootView, loadMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
