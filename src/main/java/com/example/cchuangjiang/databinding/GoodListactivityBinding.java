/*
 * Binds good_listactivity: four radio buttons, their group, a HeadView, and an included section
 * wrapped in its own GoodListContentBinding instead of being exposed as a plain view. bind checks
 * each id in field order and throws a NullPointerException naming the first one absent. The
 * included section is found as a View, then passed to GoodListContentBinding.bind, and only after
 * that is head_view looked up. Both inflate overloads end in bind, and getRoot returns the
 * LinearLayout root.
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

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class GoodListactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton boatMap;

  @NonNull
  public final RadioGroup boatTypeRadioGroup;

  @NonNull
  public final RadioButton goodAll;

  @NonNull
  public final RadioButton goodFriend;

  @NonNull
  public final RadioButton goodHaiyun;

  /**
   * Holds a nested binding, not a View, so the included section's children are reached through
   * this object's fields.
   */
  @NonNull
  public final GoodListContentBinding goodListContent;

  @NonNull
  public final HeadView headView;

  private GoodListactivityBinding(@NonNull LinearLayout rootView, @NonNull RadioButton boatMap,
      @NonNull RadioGroup boatTypeRadioGroup, @NonNull RadioButton goodAll,
      @NonNull RadioButton goodFriend, @NonNull RadioButton goodHaiyun,
      @NonNull GoodListContentBinding goodListContent, @NonNull HeadView headView) {
    this.rootView = rootView;
    this.boatMap = boatMap;
    this.boatTypeRadioGroup = boatTypeRadioGroup;
    this.goodAll = goodAll;
    this.goodFriend = goodFriend;
    this.goodHaiyun = goodHaiyun;
    this.goodListContent = goodListContent;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodListactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodListactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root; the parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.good_listactivity, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodListactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.boat_map;
      // The four RadioButtons share one type, so keeping this lookup order in step with the
      // constructor's parameter order is what stops boatMap, goodAll, goodFriend and goodHaiyun
      // from being crossed.
      RadioButton boatMap = rootView.findViewById(id);
      if (boatMap == null) {
        break missingId;
      }

      id = R.id.boat_type_radio_group;
      RadioGroup boatTypeRadioGroup = rootView.findViewById(id);
      if (boatTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.good_all;
      RadioButton goodAll = rootView.findViewById(id);
      if (goodAll == null) {
        break missingId;
      }

      id = R.id.good_friend;
      RadioButton goodFriend = rootView.findViewById(id);
      if (goodFriend == null) {
        break missingId;
      }

      id = R.id.good_haiyun;
      RadioButton goodHaiyun = rootView.findViewById(id);
      if (goodHaiyun == null) {
        break missingId;
      }

      id = R.id.good_list_content;
      // Kept as a plain View because it is only handed to GoodListContentBinding.bind and is never
      // stored itself.
      View goodListContent = rootView.findViewById(id);
      if (goodListContent == null) {
        break missingId;
      }
      // Runs before head_view is looked up, so any exception this nested bind raises leaves the
      // method directly rather than through the missing-id report below.
      GoodListContentBinding binding_goodListContent = GoodListContentBinding.bind(goodListContent);

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout, after every lookup
      // has already succeeded.
      return new GoodListactivityBinding((LinearLayout) rootView, boatMap, boatTypeRadioGroup,
          goodAll, goodFriend, goodHaiyun, binding_goodListContent, headView);
    }
    // For example, with good_friend absent the message names good_friend, and neither the included
    // section nor head_view is ever examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
