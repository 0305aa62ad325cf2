/*
 * Wraps the sy_dropdown_tagpicker layout, a LinearLayout root holding one TagFlowLayout with the
 * ID name_list. inflate builds the layout and passes it to bind, which throws naming that ID when
 * the view is absent and otherwise returns a new wrapper over both.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

public final class SyDropdownTagpickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout nameList;

  private SyDropdownTagpickerBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout nameList) {
    this.rootView = rootView;
    this.nameList = nameList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyDropdownTagpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyDropdownTagpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sy_dropdown_tagpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyDropdownTagpickerBinding bind(@NonNull View rootView) {
    // Keeps the ID under lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.name_list;
      // The view with ID name_list must be a TagFlowLayout; findViewById's result is cast to the
      // declared type on assignment, so a view of another class there throws ClassCastException.
      TagFlowLayout nameList = rootView.findViewById(id);
      if (nameList == null) {
        break missingId;
      }

      return new SyDropdownTagpickerBinding((LinearLayout) rootView, nameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
