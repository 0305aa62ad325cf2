/*
 * Wraps the inflated boatrecord_managelistcell layout and holds typed references to its child
 * views, so callers reach them as fields instead of repeating lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each required child by id and passes them
 * to the private constructor, and it can also be called directly on a view tree that already
 * exists. The root must be a LinearLayout, and listDetail is that same root rather than a separate
 * child.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;

public final class BoatRecordManageListCellBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the view it was given here, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boatRecordFc;

  @NonNull
  public final TextView boatRecordLength;

  @NonNull
  public final TextView boatRecordName;

  @NonNull
  public final TextView boatRecordUnderWaterHeight;

  @NonNull
  public final TextView boatRecordWeight;

  @NonNull
  public final TextView boatRecordWidth;

  /**
   * This field is not looked up by id. bind assigns the root view itself, so listDetail and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout listDetail;

  @NonNull
  public final TextView registerTime;

  @NonNull
  public final Button tradeDelete;

  @NonNull
  public final Button tradeEdit;

  @NonNull
  public final ImageView tradeListIcon;

  private BoatRecordManageListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boatRecordFc, @NonNull TextView boatRecordLength, @NonNull TextView boatRecordName,
      @NonNull TextView boatRecordUnderWaterHeight, @NonNull TextView boatRecordWeight,
      @NonNull TextView boatRecordWidth, @NonNull LinearLayout listDetail, @NonNull TextView registerTime,
      @NonNull Button tradeDelete, @NonNull Button tradeEdit, @NonNull ImageView tradeListIcon) {
    this.rootView = rootView;
    this.boatRecordFc = boatRecordFc;
    this.boatRecordLength = boatRecordLength;
    this.boatRecordName = boatRecordName;
    this.boatRecordUnderWaterHeight = boatRecordUnderWaterHeight;
    this.boatRecordWeight = boatRecordWeight;
    this.boatRecordWidth = boatRecordWidth;
    this.listDetail = listDetail;
    this.registerTime = registerTime;
    this.tradeDelete = tradeDelete;
    this.tradeEdit = tradeEdit;
    this.tradeListIcon = tradeListIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoatRecordManageListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoatRecordManageListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters.
    // Attaching is done by addView below, and if attachToParent is true a null parent makes that
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.boatrecord_managelistcell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoatRecordManageListCellBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is stored in id, and a null result breaks out of this labeled
    // block. The code after the block then reports the first missing view in this order. For
    // example, if both boat_record_name and register_time are absent, the message names
    // boat_record_name because it is checked first.
    missingId: {
      id = R.id.boat_record_fc;
      // findViewById searches the root and all its descendants and returns null when no view has
      // the id.
      TextView boatRecordFc = rootView.findViewById(id);
      if (boatRecordFc == null) {
        break missingId;
      }

      id = R.id.boat_record_length;
      TextView boatRecordLength = rootView.findViewById(id);
      if (boatRecordLength == null) {
        break missingId;
      }

      id = R.id.boat_record_name;
      TextView boatRecordName = rootView.findViewById(id);
      if (boatRecordName == null) {
        break missingId;
      }

      id = R.id.boat_record_under_water_height;
      TextView boatRecordUnderWaterHeight = rootView.findViewById(id);
      if (boatRecordUnderWaterHeight == null) {
        break missingId;
      }

      id = R.id.boat_record_weight;
      TextView boatRecordWeight = rootView.findViewById(id);
      if (boatRecordWeight == null) {
        break missingId;
      }

      id = R.id.boat_record_width;
      TextView boatRecordWidth = rootView.findViewById(id);
      if (boatRecordWidth == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This throws ClassCastException if the root is not
      // a LinearLayout, before any later child is checked.
      LinearLayout listDetail = (LinearLayout) rootView;

      id = R.id.register_time;
      TextView registerTime = rootView.findViewById(id);
      if (registerTime == null) {
        break missingId;
      }

      id = R.id.trade_delete;
      Button tradeDelete = rootView.findViewById(id);
      if (tradeDelete == null) {
        break missingId;
      }

      id = R.id.trade_edit;
      Button tradeEdit = rootView.findViewById(id);
      if (tradeEdit == null) {
        break missingId;
      }

      id = R.id.trade_list_icon;
      ImageView tradeListIcon = rootView.findViewById(id);
      if (tradeListIcon == null) {
        break missingId;
      }

      // All eleven children were found. The root is cast again for the rootView field.
      return new BoatRecordManageListCellBinding((LinearLayout) rootView, boatRecordFc,
          boatRecordLength, boatRecordName, boatRecordUnderWaterHeight, boatRecordWeight,
          boatRecordWidth, listDetail, registerTime, tradeDelete, tradeEdit, tradeListIcon);
    }
    // This point is reached only through a break. id still holds the id whose lookup returned
    // null, and getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
