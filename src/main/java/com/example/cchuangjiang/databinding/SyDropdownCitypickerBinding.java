/*
 * Binds the sy_dropdown_citypicker layout: a Button, an AutoCompleteTextView, a TagFlowLayout, a
 * TextView, an ImageView and three ListViews. Both inflate overloads end in bind. bind resolves
 * the eight children in a fixed order inside a labeled block and throws NullPointerException
 * naming the first missing one. Only when all are present does it build the instance with a
 * LinearLayout root. Every field is final and is set once in the private constructor.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.customview.flowlayout.TagFlowLayout;

public final class SyDropdownCitypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completed;

  @NonNull
  public final AutoCompleteTextView etSearchbox;

  @NonNull
  public final TagFlowLayout historyList;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ImageView searchDel;

  @NonNull
  public final ListView syAreaTypeWheelPicker;

  /**
   * There are three separate ListView fields, each found by its own id. Nothing in this class
   * links their contents or selections.
   */
  @NonNull
  public final ListView syCityWheelPicker;

  @NonNull
  public final ListView syProvinceWheelPicker;

  private SyDropdownCitypickerBinding(@NonNull LinearLayout rootView, @NonNull Button completed,
      @NonNull AutoCompleteTextView etSearchbox, @NonNull TagFlowLayout historyList,
      @NonNull TextView labelName, @NonNull ImageView searchDel, @NonNull ListView syAreaTypeWheelPicker,
      @NonNull ListView syCityWheelPicker, @NonNull ListView syProvinceWheelPicker) {
    this.rootView = rootView;
    this.completed = completed;
    this.etSearchbox = etSearchbox;
    this.historyList = historyList;
    this.labelName = labelName;
    this.searchDel = searchDel;
    this.syAreaTypeWheelPicker = syAreaTypeWheelPicker;
    this.syCityWheelPicker = syCityWheelPicker;
    this.syProvinceWheelPicker = syProvinceWheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyDropdownCitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyDropdownCitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only shapes layout parameters. addView
    // below attaches it when asked, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.sy_dropdown_citypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyDropdownCitypickerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the exception after the block names the right
    // view. A null result breaks out at once, leaving the remaining children unchecked.
    missingId: {
      id = R.id.completed;
      Button completed = rootView.findViewById(id);
      if (completed == null) {
        break missingId;
      }

      id = R.id.et_searchbox;
      AutoCompleteTextView etSearchbox = rootView.findViewById(id);
      if (etSearchbox == null) {
        break missingId;
      }

      id = R.id.history_list;
      TagFlowLayout historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = rootView.findViewById(id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDel = rootView.findViewById(id);
      if (searchDel == null) {
        break missingId;
      }

      // The three ListView lookups run last. A missing list is reported only after the five views
      // above it were found.
      id = R.id.sy_areaTypeWheelPicker;
      ListView syAreaTypeWheelPicker = rootView.findViewById(id);
      if (syAreaTypeWheelPicker == null) {
        break missingId;
      }

      id = R.id.sy_cityWheelPicker;
      ListView syCityWheelPicker = rootView.findViewById(id);
      if (syCityWheelPicker == null) {
        break missingId;
      }

      id = R.id.sy_provinceWheelPicker;
      ListView syProvinceWheelPicker = rootView.findViewById(id);
      if (syProvinceWheelPicker == null) {
        break missingId;
      }

      // All eight children were found. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new SyDropdownCitypickerBinding((LinearLayout) rootView, completed, etSearchbox,
          historyList, labelName, searchDel, syAreaTypeWheelPicker, syCityWheelPicker,
          syProvinceWheelPicker);
    }
    // This point is reached only through a break. getResourceName converts the recorded id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
