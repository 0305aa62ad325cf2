/*
 * Binds the match_boatbusiness_activity layout, exposing its header and a ListView on a
 * LinearLayout root. inflate builds the tree detached, adds it to the parent only when
 * attachToParent is true, and passes it to bind. bind finds head_view, then match_list, and throws
 * a NullPointerException naming whichever is absent first, so a returned binding always holds
 * both.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

public final class MatchBoatbusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ListView matchList;

  private MatchBoatbusinessBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull ListView matchList) {
    this.root = rootView;
    this.headView = headView;
    this.matchList = matchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MatchBoatbusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the caller must place
    // getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchBoatbusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_boatbusiness_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchBoatbusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.match_list;
      ListView matchList = rootView.findViewById(id);
      if (matchList == null) {
        break missingId;
      }

      // Because of the root cast, bind accepts only a LinearLayout root; any other root throws a
      // ClassCastException rather than the missing-view error.
      return new MatchBoatbusinessBinding((LinearLayout) rootView, headView, matchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
