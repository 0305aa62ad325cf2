/*
 * Holds typed references to the banner, pager and header views of the boatbusiness_listactivity
 * layout, on a LinearLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by id in a fixed order. It either returns a binding with every
 * field set or throws an exception naming the first child it could not find.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.home.banner.SimpleImageBanner;

public final class BoatbusinessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SimpleImageBanner banner;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final HeadView headView;

  private BoatbusinessListBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleImageBanner boatbusinessBanner, @NonNull ViewPager boatbusinessViewpager,
      @NonNull HeadView headView) {
    this.root = rootView;
    this.banner = boatbusinessBanner;
    this.viewPager = boatbusinessViewpager;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoatbusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatbusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is deferred. The inflater can then build layout params
    // suited to the parent, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.boatbusiness_listactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatbusinessListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.boatbusiness_banner;
      SimpleImageBanner boatbusinessBanner = rootView.findViewById(id);
      if (boatbusinessBanner == null) {
        break missingId;
      }

      id = R.id.boatbusiness_viewpager;
      ViewPager boatbusinessViewpager = rootView.findViewById(id);
      if (boatbusinessViewpager == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. If the layout's top element is another type, this line
      // throws a ClassCastException rather than the missing-view error.
      return new BoatbusinessListBinding((LinearLayout) rootView, boatbusinessBanner,
          boatbusinessViewpager, headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
