/*
 * Binds the pay_openvip_listcell layout, holding the check ImageView and the fee and level
 * TextViews under a LinearLayout root. bind checks them in the order check, fee, level and throws
 * for the first one it cannot find, naming its resource. inflate builds the tree first and can
 * attach it to a parent.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class PayOpenvipListcellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView level;

  private PayOpenvipListcellBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView fee, @NonNull TextView level) {
    this.rootView = rootView;
    this.check = check;
    this.fee = fee;
    this.level = level;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOpenvipListcellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOpenvipListcellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation. Attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_openvip_listcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOpenvipListcellBinding bind(@NonNull View rootView) {
    int id;
    // For example, if fee is absent, check passes, id becomes R.id.fee, the null result breaks out
    // of the block, and level is never looked up. The exception then names the fee id.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      // All three children were found. The root is cast to LinearLayout, which throws
      // ClassCastException if it is another type.
      return new PayOpenvipListcellBinding((LinearLayout) rootView, check, fee, level);
    }
    // This point is reached only through a break, with id holding the first id that findViewById
    // could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
