/*
 * Binds dialog_account, whose root is a RelativeLayout holding a RecyclerView and two buttons.
 * bind looks up account_list, cancel and ok by id and throws a NullPointerException naming the
 * first one missing. The root itself becomes itemLayout without any lookup. getRoot and itemLayout
 * therefore refer to the same object.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class DialogAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final Button cancel;

  /**
   * Always the same object as rootView, not a separate child, so code using either field acts on
   * the dialog's root.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final Button ok;

  private DialogAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView accountList, @NonNull Button cancel,
      @NonNull RelativeLayout itemLayout, @NonNull Button ok) {
    this.rootView = rootView;
    this.accountList = accountList;
    this.cancel = cancel;
    this.itemLayout = itemLayout;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and only when asked.
    View root = inflater.inflate(R.layout.dialog_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.account_list;
      RecyclerView accountList = rootView.findViewById(id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // No id is assigned and no null check is made, since the root always exists; a root that
      // isn't a RelativeLayout throws ClassCastException here, before ok is looked up.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new DialogAccountBinding((RelativeLayout) rootView, accountList, cancel, itemLayout,
          ok);
    }
    // Reached only from the three id checks, so the message names account_list, cancel or ok,
    // never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
