/*
 * Binds the boatbusiness_publishactivity layout, exposing two radio buttons, their radio group, a
 * ViewPager and a HeadView as typed fields. inflate builds the tree and hands it to bind, which
 * checks buy, head_view, radiogroup, sale and viewpager in that order. If several are absent, only
 * the first is named in the thrown NullPointerException. A root that is not a LinearLayout fails
 * at the cast in bind.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class BoatbusinessPublishactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton buy;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton sale;

  @NonNull
  public final ViewPager viewpager;

  private BoatbusinessPublishactivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buy, @NonNull HeadView headView, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton sale, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buy = buy;
    this.headView = headView;
    this.radiogroup = radiogroup;
    this.sale = sale;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatbusinessPublishactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatbusinessPublishactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while the false flag keeps it from
    // attaching, which the explicit addView below handles instead.
    View root = inflater.inflate(R.layout.boatbusiness_publishactivity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatbusinessPublishactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.buy;
      // findViewById searches the whole subtree under rootView, so buy and sale are found wherever
      // they sit; bind does not check that they are inside radiogroup.
      RadioButton buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.sale;
      RadioButton sale = rootView.findViewById(id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // buy and sale are both RadioButtons, so swapping them here would still compile yet bind
      // each field to the other button.
      return new BoatbusinessPublishactivityBinding((LinearLayout) rootView, buy, headView,
          radiogroup, sale, viewpager);
    }
    // The name reported is the id last assigned above; for example, a missing sale reports sale
    // even if viewpager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
