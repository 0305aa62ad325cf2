package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;

import org.osmdroid.views.MapView;

/**
 * Binds harbor_boat_home, the layout of HarborBoatHomeActivity: the head, the port picker label,
 * the boat map and the locate button. All 4 child views are required, and the root is the
 * LinearLayout returned by getRoot.
 */
public final class HarborBoatHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton btnLocate;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvPort;

  private HarborBoatHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnLocate,
      @NonNull HeadView headView, @NonNull MapView mapView, @NonNull TextView tvPort) {
    this.root = rootView;
    this.btnLocate = btnLocate;
    this.headView = headView;
    this.mapView = mapView;
    this.tvPort = tvPort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HarborBoatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborBoatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.harbor_boat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborBoatHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_locate;
      ImageButton btnLocate = rootView.findViewById(id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_port;
      TextView tvPort = rootView.findViewById(id);
      if (tvPort == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new HarborBoatHomeBinding((LinearLayout) rootView, btnLocate, headView, mapView,
          tvPort);
    }
    // Builds a name like com.example.cchuangjiang:id/head_view for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
