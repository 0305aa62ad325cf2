/*
 * Binds port_name_dropdown_item, whose root is used as its single TextView, so root and text are
 * the same object. inflate builds it detached, optionally adds it to the parent, and bind wraps it
 * without any id lookup.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class PortNameDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private PortNameDropdownItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.root = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static PortNameDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortNameDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.port_name_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortNameDropdownItemBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is rejected explicitly with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast and passed twice, so getRoot() and text refer to one view. A root that is
    // not a TextView throws a ClassCastException.
    TextView view = (TextView) rootView;
    return new PortNameDropdownItemBinding(view, view);
  }
}
