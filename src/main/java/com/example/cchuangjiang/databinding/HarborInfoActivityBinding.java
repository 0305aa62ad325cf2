/*
 * Wraps the views of the harbor_info_activity layout so callers reach each one through a typed
 * field instead of repeated findViewById calls. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up every child view by resource ID in a fixed order, stops at
 * the first one missing and throws with that ID's resource name. Only when every lookup succeeds
 * does bind call the private constructor, which stores the root and each child in final fields.
 * The object holds no other state, so each bind call on the same root returns a new wrapper over
 * the same views.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelLocationView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

/**
 * Every field is final and set once in the constructor, and bind refuses to construct the object
 * until each lookup has returned a view, so no public view field of a returned instance is null.
 */
public final class HarborInfoActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot so the ViewBinding
   * contract hands it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SYLabelBarView berthnumLabelBar;

  @NonNull
  public final SYLabelBarView bz1LabelBar;

  @NonNull
  public final SYLabelBarView bz2LabelBar;

  @NonNull
  public final SYLabelBarView clickCountLabelBar;

  @NonNull
  public final SYLabelBarView gklengthLabelBar;

  @NonNull
  public final TextView headAddBoatfriend;

  @NonNull
  public final TextView headAddfriend;

  @NonNull
  public final TextView headAuthinfo;

  @NonNull
  public final ImageView headAvatar;

  @NonNull
  public final ImageView headCallIcon;

  /**
   * Filled from the view with ID headlayout, which has no underscore, unlike the head_ IDs used by
   * the other header fields.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView headUname;

  @NonNull
  public final TextView headUphone;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelBarView hoistnumLabelBar;

  @NonNull
  public final SYLabelBarView idateLabelBar;

  @NonNull
  public final SYLabelImpeachBarView impeachLabelBar;

  @NonNull
  public final SYLabelImageBarView labelImageBar;

  @NonNull
  public final SYLabelBarView lbLabelBar;

  @NonNull
  public final TextView liaotianText;

  @NonNull
  public final SYLabelBarView loadtypLabelBar;

  @NonNull
  public final TextView localBoatText;

  @NonNull
  public final TextView localGoodText;

  @NonNull
  public final SYLabelLocationView locationLabelBar;

  @NonNull
  public final TextView locationsText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final SYLabelImageBarView oicqImageBar;

  @NonNull
  public final SYLabelRemarkBarView remarkBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView sfAndCityLabelBar;

  @NonNull
  public final SYLabelBarView shipnumLabelBar;

  @NonNull
  public final SYLabelBarView subnameLabelBar;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final SYLabelBarView watdepLabelBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the arguments without checking. Several parameters are named
   * after layout IDs (liaotian, scroll, headlayout, user_info as userInfo) and land in fields with
   * other names, so arguments match fields by position.
   */
  private HarborInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYLabelBarView berthnumLabelBar, @NonNull SYLabelBarView bz1LabelBar,
      @NonNull SYLabelBarView bz2LabelBar, @NonNull SYLabelBarView clickCountLabelBar,
      @NonNull SYLabelBarView gklengthLabelBar, @NonNull TextView headAddBoatfriend,
      @NonNull TextView headAddfriend, @NonNull TextView headAuthinfo,
      @NonNull ImageView headAvatar, @NonNull ImageView headCallIcon,
      @NonNull LinearLayout headlayout, @NonNull TextView headUname, @NonNull TextView headUphone,
      @NonNull HeadView headView, @NonNull SYLabelBarView hoistnumLabelBar,
      @NonNull SYLabelBarView idateLabelBar, @NonNull SYLabelImpeachBarView impeachLabelBar,
      @NonNull SYLabelImageBarView labelImageBar, @NonNull SYLabelBarView lbLabelBar,
      @NonNull TextView liaotian, @NonNull SYLabelBarView loadtypLabelBar,
      @NonNull TextView localBoat, @NonNull TextView localGood,
      @NonNull SYLabelLocationView locationLabelBar, @NonNull TextView locations,
      @NonNull TextView num, @NonNull SYLabelImageBarView oicqImageBar,
      @NonNull SYLabelRemarkBarView remarkBar, @NonNull ScrollView scroll,
      @NonNull LinearLayout scrollLayout, @NonNull SYLabelBarView sfAndCityLabelBar,
      @NonNull SYLabelBarView shipnumLabelBar, @NonNull SYLabelBarView subnameLabelBar,
      @NonNull TextView userInfo, @NonNull SYLabelBarView watdepLabelBar) {
    this.rootView = rootView;
    this.berthnumLabelBar = berthnumLabelBar;
    this.bz1LabelBar = bz1LabelBar;
    this.bz2LabelBar = bz2LabelBar;
    this.clickCountLabelBar = clickCountLabelBar;
    this.gklengthLabelBar = gklengthLabelBar;
    this.headAddBoatfriend = headAddBoatfriend;
    this.headAddfriend = headAddfriend;
    this.headAuthinfo = headAuthinfo;
    this.headAvatar = headAvatar;
    this.headCallIcon = headCallIcon;
    this.headLayout = headlayout;
    this.headUname = headUname;
    this.headUphone = headUphone;
    this.headView = headView;
    this.hoistnumLabelBar = hoistnumLabelBar;
    this.idateLabelBar = idateLabelBar;
    this.impeachLabelBar = impeachLabelBar;
    this.labelImageBar = labelImageBar;
    this.lbLabelBar = lbLabelBar;
    this.liaotianText = liaotian;
    this.loadtypLabelBar = loadtypLabelBar;
    this.localBoatText = localBoat;
    this.localGoodText = localGood;
    this.locationLabelBar = locationLabelBar;
    this.locationsText = locations;
    this.numText = num;
    this.oicqImageBar = oicqImageBar;
    this.remarkBar = remarkBar;
    this.scrollView = scroll;
    this.scrollLayout = scrollLayout;
    this.sfAndCityLabelBar = sfAndCityLabelBar;
    this.shipnumLabelBar = shipnumLabelBar;
    this.subnameLabelBar = subnameLabelBar;
    this.userInfoText = userInfo;
    this.watdepLabelBar = watdepLabelBar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the cast that makes this hold is done
   * once, in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element of harbor_info_activity
   * are not resolved against any container, and the returned root is not attached to any view
   * tree.
   */
  @NonNull
  public static HarborInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while giving false lets the root's layout params be built for parent
   * without attaching it; the attach, if asked for, is then done by addView. A caller that sets
   * attachToParent must therefore pass a non-null parent, since addView is called on it.
   */
  @NonNull
  public static HarborInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.harbor_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree holds these IDs; findViewById searches rootView
   * and its descendants and returns one match per ID. rootView itself must be a LinearLayout, or
   * the cast in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static HarborInfoActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block used as a forward jump: a null lookup breaks out to the throw below with id
    // still holding the failed ID, and the block is otherwise left only through the return, so the
    // code after it runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names
      // only the first in this sequence, e.g. berthnumLabelBar is reported before watdepLabelBar.
      id = R.id.berthnumLabelBar;
      SYLabelBarView berthnumLabelBar = rootView.findViewById(id);
      if (berthnumLabelBar == null) {
        break missingId;
      }

      id = R.id.bz1LabelBar;
      SYLabelBarView bz1LabelBar = rootView.findViewById(id);
      if (bz1LabelBar == null) {
        break missingId;
      }

      id = R.id.bz2LabelBar;
      SYLabelBarView bz2LabelBar = rootView.findViewById(id);
      if (bz2LabelBar == null) {
        break missingId;
      }

      id = R.id.clickCountLabelBar;
      SYLabelBarView clickCountLabelBar = rootView.findViewById(id);
      if (clickCountLabelBar == null) {
        break missingId;
      }

      id = R.id.gklengthLabelBar;
      SYLabelBarView gklengthLabelBar = rootView.findViewById(id);
      if (gklengthLabelBar == null) {
        break missingId;
      }

      // From here the IDs use the layout's underscore names such as head_addBoatfriend, while the
      // fields use camel case such as headAddBoatfriend.
      id = R.id.head_addBoatfriend;
      TextView headAddBoatfriend = rootView.findViewById(id);
      if (headAddBoatfriend == null) {
        break missingId;
      }

      id = R.id.head_addfriend;
      TextView headAddfriend = rootView.findViewById(id);
      if (headAddfriend == null) {
        break missingId;
      }

      id = R.id.head_authinfo;
      TextView headAuthinfo = rootView.findViewById(id);
      if (headAuthinfo == null) {
        break missingId;
      }

      id = R.id.head_avatar;
      ImageView headAvatar = rootView.findViewById(id);
      if (headAvatar == null) {
        break missingId;
      }

      id = R.id.head_call_icon;
      ImageView headCallIcon = rootView.findViewById(id);
      if (headCallIcon == null) {
        break missingId;
      }

      id = R.id.head_uname;
      TextView headUname = rootView.findViewById(id);
      if (headUname == null) {
        break missingId;
      }

      id = R.id.head_uphone;
      TextView headUphone = rootView.findViewById(id);
      if (headUphone == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // headlayout is checked after head_view, an order that differs from the field and
      // constructor order; this only changes which ID is reported first when several are missing.
      id = R.id.headlayout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.hoistnumLabelBar;
      SYLabelBarView hoistnumLabelBar = rootView.findViewById(id);
      if (hoistnumLabelBar == null) {
        break missingId;
      }

      id = R.id.idateLabelBar;
      SYLabelBarView idateLabelBar = rootView.findViewById(id);
      if (idateLabelBar == null) {
        break missingId;
      }

      id = R.id.impeach_label_bar;
      SYLabelImpeachBarView impeachLabelBar = rootView.findViewById(id);
      if (impeachLabelBar == null) {
        break missingId;
      }

      id = R.id.labelImageBar;
      SYLabelImageBarView labelImageBar = rootView.findViewById(id);
      if (labelImageBar == null) {
        break missingId;
      }

      id = R.id.lbLabelBar;
      SYLabelBarView lbLabelBar = rootView.findViewById(id);
      if (lbLabelBar == null) {
        break missingId;
      }

      id = R.id.liaotian;
      TextView liaotianText = rootView.findViewById(id);
      if (liaotianText == null) {
        break missingId;
      }

      id = R.id.loadtypLabelBar;
      SYLabelBarView loadtypLabelBar = rootView.findViewById(id);
      if (loadtypLabelBar == null) {
        break missingId;
      }

      id = R.id.local_boat;
      TextView localBoatText = rootView.findViewById(id);
      if (localBoatText == null) {
        break missingId;
      }

      id = R.id.local_good;
      TextView localGoodText = rootView.findViewById(id);
      if (localGoodText == null) {
        break missingId;
      }

      id = R.id.locationLabelBar;
      SYLabelLocationView locationLabelBar = rootView.findViewById(id);
      if (locationLabelBar == null) {
        break missingId;
      }

      id = R.id.locations;
      TextView locationsText = rootView.findViewById(id);
      if (locationsText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.oicqImageBar;
      SYLabelImageBarView oicqImageBar = rootView.findViewById(id);
      if (oicqImageBar == null) {
        break missingId;
      }

      id = R.id.remarkBar;
      SYLabelRemarkBarView remarkBar = rootView.findViewById(id);
      if (remarkBar == null) {
        break missingId;
      }

      // The ID scroll fills the field scrollView and scroll_layout fills scrollLayout; both are
      // required like every other view here.
      id = R.id.scroll;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sfAndCityLabelBar;
      SYLabelBarView sfAndCityLabelBar = rootView.findViewById(id);
      if (sfAndCityLabelBar == null) {
        break missingId;
      }

      id = R.id.shipnumLabelBar;
      SYLabelBarView shipnumLabelBar = rootView.findViewById(id);
      if (shipnumLabelBar == null) {
        break missingId;
      }

      id = R.id.subnameLabelBar;
      SYLabelBarView subnameLabelBar = rootView.findViewById(id);
      if (subnameLabelBar == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfoText = rootView.findViewById(id);
      if (userInfoText == null) {
        break missingId;
      }

      id = R.id.watdepLabelBar;
      SYLabelBarView watdepLabelBar = rootView.findViewById(id);
      if (watdepLabelBar == null) {
        break missingId;
      }

      // The root cast is checked only at run time, so a root that is not a LinearLayout throws
      // ClassCastException here, after all lookups have passed. The argument order must match the
      // constructor exactly, since many parameters share the type SYLabelBarView and a swap would
      // still compile.
      return new HarborInfoActivityBinding((LinearLayout) rootView, berthnumLabelBar, bz1LabelBar,
          bz2LabelBar, clickCountLabelBar, gklengthLabelBar, headAddBoatfriend, headAddfriend,
          headAuthinfo, headAvatar, headCallIcon, headLayout, headUname, headUphone, headView,
          hoistnumLabelBar, idateLabelBar, impeachLabelBar, labelImageBar, lbLabelBar, liaotianText,
          loadtypLabelBar, localBoatText, localGoodText, locationLabelBar, locationsText, numText,
          oicqImageBar, remarkBar, scrollView, scrollLayout, sfAndCityLabelBar, shipnumLabelBar,
          subnameLabelBar, userInfoText, watdepLabelBar);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message, e.g.
    // one ending in id/berthnumLabelBar; if the ID is unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
