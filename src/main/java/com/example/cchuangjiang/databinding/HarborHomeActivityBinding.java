/*
 * Binds the harbor_home_activity layout to typed fields: five Buttons, an ImageButton, an osmdroid
 * MapView, an SYEditText, a TextView and a HeadView. inflate creates the view tree and passes it
 * to bind. bind checks all ten children in declaration order before building the object through
 * the private constructor, so a finished instance holds no null field. Callers that already have
 * the inflated view can call bind directly.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYEditText;

import org.osmdroid.views.MapView;

public final class HarborHomeActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its covariant LinearLayout return type lets callers
   * use LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final SYEditText cityname;

  @NonNull
  public final TextView gangkoucity;

  @NonNull
  public final Button harborHome;

  @NonNull
  public final Button harborMe;

  @NonNull
  public final Button harborNew;

  @NonNull
  public final HeadView headView;

  /**
   * An osmdroid map view. This class only holds the reference and does not configure or start it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final Button portList;

  @NonNull
  public final Button portSearch;

  private HarborHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnLocation,
      @NonNull SYEditText cityname, @NonNull TextView gangkoucity, @NonNull Button harborHome,
      @NonNull Button harborMe, @NonNull Button harborNew, @NonNull HeadView headView, @NonNull MapView mapview,
      @NonNull Button portList, @NonNull Button portSearch) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.cityname = cityname;
    this.gangkoucity = gangkoucity;
    this.harborHome = harborHome;
    this.harborMe = harborMe;
    this.harborNew = harborNew;
    this.headView = headView;
    this.mapview = mapview;
    this.portList = portList;
    this.portSearch = portSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only provides layout parameters. The explicit
    // addView below then attaches it, which fails with NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.harbor_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborHomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. For example, if mapview is missing, the checks
    // from btnLocation through head_view pass, id is set to R.id.mapview, the lookup returns null,
    // and the break jumps past the return to the exception built from that id.
    missingId: {
      id = R.id.btnLocation;
      ImageButton btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.cityname;
      SYEditText cityname = rootView.findViewById(id);
      if (cityname == null) {
        break missingId;
      }

      id = R.id.gangkoucity;
      TextView gangkoucity = rootView.findViewById(id);
      if (gangkoucity == null) {
        break missingId;
      }

      id = R.id.harbor_home;
      Button harborHome = rootView.findViewById(id);
      if (harborHome == null) {
        break missingId;
      }

      id = R.id.harbor_me;
      Button harborMe = rootView.findViewById(id);
      if (harborMe == null) {
        break missingId;
      }

      id = R.id.harbor_new;
      Button harborNew = rootView.findViewById(id);
      if (harborNew == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.port_list;
      Button portList = rootView.findViewById(id);
      if (portList == null) {
        break missingId;
      }

      id = R.id.port_search;
      Button portSearch = rootView.findViewById(id);
      if (portSearch == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root itself is cast, so a root that is not
      // a LinearLayout throws ClassCastException here.
      return new HarborHomeActivityBinding((LinearLayout) rootView, btnLocation, cityname,
          gangkoucity, harborHome, harborMe, harborNew, headView, mapview, portList, portSearch);
    }
    // id is the last value assigned before the break, which is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
