/*
 * Binds the harbor_news_info_activity layout on a LinearLayout root: a header, a ScrollView, a
 * LinearLayout and eight label bars of three widget types, all held as final fields. Callers
 * either use inflate, which builds the tree, optionally attaches it to a parent and then calls
 * bind, or call bind directly on an existing view. bind resolves eleven ids in field order and
 * returns a binding only when all of them are present. The first absent id stops the lookup and is
 * reported by name.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelRemarkBarView;

public final class HarborNewsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SYLabelBarView addtimeLabelBar;

  @NonNull
  public final SYLabelBarView clicksLabelBar;

  @NonNull
  public final SYLabelBarView gknameLabelBar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYLabelImageBarView labelImageBar;

  @NonNull
  public final SYLabelBarView mobileLabelBar;

  @NonNull
  public final SYLabelRemarkBarView ntxtBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final SYLabelBarView titleLabelBar;

  @NonNull
  public final SYLabelBarView unameLabelBar;

  /**
   * Only bind calls this, and arguments are matched by position. Six of the parameters share the
   * type SYLabelBarView, so reordering them without reordering the call in bind would compile but
   * assign the wrong bars.
   */
  private HarborNewsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SYLabelBarView addtimeLabelBar, @NonNull SYLabelBarView clicksLabelBar,
      @NonNull SYLabelBarView gknameLabelBar, @NonNull HeadView headView,
      @NonNull SYLabelImageBarView labelImageBar, @NonNull SYLabelBarView mobileLabelBar,
      @NonNull SYLabelRemarkBarView ntxtBar, @NonNull ScrollView scroll,
      @NonNull LinearLayout scrollLayout, @NonNull SYLabelBarView titleLabelBar,
      @NonNull SYLabelBarView unameLabelBar) {
    this.root = rootView;
    this.addtimeLabelBar = addtimeLabelBar;
    this.clicksLabelBar = clicksLabelBar;
    this.gknameLabelBar = gknameLabelBar;
    this.headView = headView;
    this.labelImageBar = labelImageBar;
    this.mobileLabelBar = mobileLabelBar;
    this.ntxtBar = ntxtBar;
    this.scrollView = scroll;
    this.scrollLayout = scrollLayout;
    this.titleLabelBar = titleLabelBar;
    this.unameLabelBar = unameLabelBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HarborNewsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborNewsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs. With
    // true, the inflater would return the parent, and the casts in bind would see the wrong view.
    View root = inflater.inflate(R.layout.harbor_news_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborNewsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so after a break the variable still names the
    // view that failed. The order of steps decides which id is reported when several are missing.
    missingId: {
      id = R.id.addtimeLabelBar;
      SYLabelBarView addtimeLabelBar = rootView.findViewById(id);
      if (addtimeLabelBar == null) {
        break missingId;
      }

      id = R.id.clicksLabelBar;
      SYLabelBarView clicksLabelBar = rootView.findViewById(id);
      if (clicksLabelBar == null) {
        break missingId;
      }

      id = R.id.gknameLabelBar;
      SYLabelBarView gknameLabelBar = rootView.findViewById(id);
      if (gknameLabelBar == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // labelImageBar and ntxtBar use SYLabelImageBarView and SYLabelRemarkBarView instead of
      // SYLabelBarView. A view of another class under either id fails at the assignment with a
      // ClassCastException.
      id = R.id.labelImageBar;
      SYLabelImageBarView labelImageBar = rootView.findViewById(id);
      if (labelImageBar == null) {
        break missingId;
      }

      id = R.id.mobileLabelBar;
      SYLabelBarView mobileLabelBar = rootView.findViewById(id);
      if (mobileLabelBar == null) {
        break missingId;
      }

      id = R.id.ntxtBar;
      SYLabelRemarkBarView ntxtBar = rootView.findViewById(id);
      if (ntxtBar == null) {
        break missingId;
      }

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

      id = R.id.titleLabelBar;
      SYLabelBarView titleLabelBar = rootView.findViewById(id);
      if (titleLabelBar == null) {
        break missingId;
      }

      id = R.id.unameLabelBar;
      SYLabelBarView unameLabelBar = rootView.findViewById(id);
      if (unameLabelBar == null) {
        break missingId;
      }

      // All eleven children were found. The root must be a LinearLayout for the cast; a view with
      // any other top element throws a ClassCastException here.
      return new HarborNewsInfoBinding((LinearLayout) rootView, addtimeLabelBar, clicksLabelBar,
          gknameLabelBar, headView, labelImageBar, mobileLabelBar, ntxtBar, scroll, scrollLayout,
          titleLabelBar, unameLabelBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
