/*
 * Binds the good_infoactivity layout on a LinearLayout root: a header, a ScrollView with a
 * LinearLayout, many label bars, an image and three buttons, all held as final fields. inflate
 * creates the tree detached, attaches it only when asked, and passes it to bind, which resolves
 * twenty-one child ids one after another. A GoodInfoBinding is built only inside bind, and only
 * after every one of those views was found; otherwise bind throws and no partial binding is
 * returned. Several fields differ from their ids, for example good_publish becomes
 * goodPublishButton and scroll becomes scrollView.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImpeachBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class GoodInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYLabelBarView clickCountLabelBar;

  @NonNull
  public final SYLabelBarView czTurnLabelBar;

  @NonNull
  public final SYLabelBarView endDateLabelBar;

  @NonNull
  public final SYLabelBarView fromCityLabelBar;

  @NonNull
  public final SYLabelBarView fromLabelBar;

  @NonNull
  public final Button goodPublishButton;

  /**
   * headView is looked up by head_view, an id the other bindings here also use. Each binding finds
   * its header only within the root it was given.
   */
  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelImpeachBarView impeachLabelBar;

  @NonNull
  public final ImageView lawsImage;

  @NonNull
  public final SYLabelBarView lineTypeLabelBar;

  @NonNull
  public final SYLabelBarView nameLabelBar;

  @NonNull
  public final Button orderAddButton;

  @NonNull
  public final SYLabelBarView packageLabelBar;

  @NonNull
  public final SYLabelBarView priceLabelBar;

  @NonNull
  public final SYLabelRemarkBarView remarkTextLabelRemarkBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView startDateLabelBar;

  @NonNull
  public final SYLabelBarView toLabelBar;

  @NonNull
  public final SYLabelBarView turnLabelBar;

  @NonNull
  public final Button userLevelUpButton;

  /**
   * Private, and called only from bind. Arguments are positional and many share the type
   * SYLabelBarView. If this order and the order in bind's return statement drift apart, the code
   * still compiles but wires the wrong bar to a field.
   */
  private GoodInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SYLabelBarView clickCountLabelBar, @NonNull SYLabelBarView czTurnLabelBar,
      @NonNull SYLabelBarView endDateLabelBar, @NonNull SYLabelBarView fromCityLabelBar,
      @NonNull SYLabelBarView fromLabelBar, @NonNull Button goodPublish,
      @NonNull HeadView headView, @NonNull SYLabelImpeachBarView impeachLabelBar,
      @NonNull ImageView laws, @NonNull SYLabelBarView lineTypeLabelBar,
      @NonNull SYLabelBarView nameLabelBar, @NonNull Button orderadd,
      @NonNull SYLabelBarView packageLabelBar, @NonNull SYLabelBarView priceLabelBar,
      @NonNull SYLabelRemarkBarView remarkTextLabelRemarkBar, @NonNull ScrollView scroll,
      @NonNull LinearLayout scrollLayout, @NonNull SYLabelBarView startDateLabelBar,
      @NonNull SYLabelBarView toLabelBar, @NonNull SYLabelBarView turnLabelBar,
      @NonNull Button userLevelUp) {
    this.root = rootView;
    this.clickCountLabelBar = clickCountLabelBar;
    this.czTurnLabelBar = czTurnLabelBar;
    this.endDateLabelBar = endDateLabelBar;
    this.fromCityLabelBar = fromCityLabelBar;
    this.fromLabelBar = fromLabelBar;
    this.goodPublishButton = goodPublish;
    this.headView = headView;
    this.impeachLabelBar = impeachLabelBar;
    this.lawsImage = laws;
    this.lineTypeLabelBar = lineTypeLabelBar;
    this.nameLabelBar = nameLabelBar;
    this.orderAddButton = orderadd;
    this.packageLabelBar = packageLabelBar;
    this.priceLabelBar = priceLabelBar;
    this.remarkTextLabelRemarkBar = remarkTextLabelRemarkBar;
    this.scrollView = scroll;
    this.scrollLayout = scrollLayout;
    this.startDateLabelBar = startDateLabelBar;
    this.toLabelBar = toLabelBar;
    this.turnLabelBar = turnLabelBar;
    this.userLevelUpButton = userLevelUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates a free-standing tree. Nothing is attached, so getRoot()
    // must be placed into a hierarchy by the caller before it appears on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Attaching is done
    // explicitly below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.good_infoactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order the fields are declared, and the first null stops the sequence.
    // Only one missing id is reported even if several are absent, so fixing it may reveal the next
    // one.
    missingId: {
      id = R.id.clickCountLabelBar;
      SYLabelBarView clickCountLabelBar = rootView.findViewById(id);
      if (clickCountLabelBar == null) {
        break missingId;
      }

      id = R.id.czTurnLabelBar;
      SYLabelBarView czTurnLabelBar = rootView.findViewById(id);
      if (czTurnLabelBar == null) {
        break missingId;
      }

      id = R.id.endDateLabelBar;
      SYLabelBarView endDateLabelBar = rootView.findViewById(id);
      if (endDateLabelBar == null) {
        break missingId;
      }

      id = R.id.fromCityLabelBar;
      SYLabelBarView fromCityLabelBar = rootView.findViewById(id);
      if (fromCityLabelBar == null) {
        break missingId;
      }

      id = R.id.fromLabelBar;
      SYLabelBarView fromLabelBar = rootView.findViewById(id);
      if (fromLabelBar == null) {
        break missingId;
      }

      id = R.id.good_publish;
      Button goodPublish = rootView.findViewById(id);
      if (goodPublish == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // impeach_label_bar uses its own bar type, SYLabelImpeachBarView. findViewById takes its
      // type from the variable, so a view of a different class under this id fails with a
      // ClassCastException, not the missing-view error.
      id = R.id.impeach_label_bar;
      SYLabelImpeachBarView impeachLabelBar = rootView.findViewById(id);
      if (impeachLabelBar == null) {
        break missingId;
      }

      id = R.id.laws;
      ImageView laws = rootView.findViewById(id);
      if (laws == null) {
        break missingId;
      }

      id = R.id.lineTypeLabelBar;
      SYLabelBarView lineTypeLabelBar = rootView.findViewById(id);
      if (lineTypeLabelBar == null) {
        break missingId;
      }

      id = R.id.nameLabelBar;
      SYLabelBarView nameLabelBar = rootView.findViewById(id);
      if (nameLabelBar == null) {
        break missingId;
      }

      id = R.id.orderadd;
      Button orderadd = rootView.findViewById(id);
      if (orderadd == null) {
        break missingId;
      }

      id = R.id.packageLabelBar;
      SYLabelBarView packageLabelBar = rootView.findViewById(id);
      if (packageLabelBar == null) {
        break missingId;
      }

      id = R.id.priceLabelBar;
      SYLabelBarView priceLabelBar = rootView.findViewById(id);
      if (priceLabelBar == null) {
        break missingId;
      }

      id = R.id.remarkText_label_remarkBar;
      SYLabelRemarkBarView remarkTextLabelRemarkBar = rootView.findViewById(id);
      if (remarkTextLabelRemarkBar == null) {
        break missingId;
      }

      // scroll and scroll_layout are checked separately, so both views must carry their ids;
      // finding one does not imply the other.
      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.startDateLabelBar;
      SYLabelBarView startDateLabelBar = rootView.findViewById(id);
      if (startDateLabelBar == null) {
        break missingId;
      }

      id = R.id.toLabelBar;
      SYLabelBarView toLabelBar = rootView.findViewById(id);
      if (toLabelBar == null) {
        break missingId;
      }

      id = R.id.turnLabelBar;
      SYLabelBarView turnLabelBar = rootView.findViewById(id);
      if (turnLabelBar == null) {
        break missingId;
      }

      id = R.id.user_level_up;
      Button userLevelUp = rootView.findViewById(id);
      if (userLevelUp == null) {
        break missingId;
      }

      // The local names follow the ids (goodPublish, laws, orderadd, scroll, userLevelUp), and the
      // constructor stores them under the public field names. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new GoodInfoBinding((LinearLayout) rootView, clickCountLabelBar, czTurnLabelBar,
          endDateLabelBar, fromCityLabelBar, fromLabelBar, goodPublish, headView, impeachLabelBar,
          laws, lineTypeLabelBar, nameLabelBar, orderadd, packageLabelBar, priceLabelBar,
          remarkTextLabelRemarkBar, scroll, scrollLayout, startDateLabelBar, toLabelBar,
          turnLabelBar, userLevelUp);
    }
    // This line is only reached via break, so id holds the first missing view's id.
    // getResourceName converts that id to its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
