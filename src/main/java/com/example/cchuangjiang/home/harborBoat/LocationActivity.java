/*
 * Draws an osmdroid map with a base tile layer plus a transparent overlay layer. The locate button
 * first asks for coarse and fine location permission, and only a grant leads to a single fix from
 * LocationManager. The fix comes back through the listener on the main thread, which swaps in one
 * marker, moves the map to it and shows the reverse-geocoded address. Returning true from the
 * listener lets LocationManager upload the fix. The map view is paused and resumed along with the
 * activity.
 */
package com.example.cchuangjiang.home.harborBoat;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.a3thParty.permission.PermissionBuilder;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.ActivityTiandituMapBinding;
import com.example.cchuangjiang.home.map.MapConfig;
import com.example.cchuangjiang.home.map.entity.TianDiTuLocation;
import com.example.cchuangjiang.location.LocationManager;

import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 * 我的位置：点定位取一次位置，在地图上标出并显示地址；LocationManager 同时把它上传，船舶地图随后显示。
 */
public class LocationActivity extends AppBaseFragmentActivity {

    ActivityTiandituMapBinding binding;
    /**
     * Taken from the binding in initMap during onCreate, so onPause and onResume can rely on it
     * being set.
     */
    private MapView mapView;
    /**
     * Marker for the latest fix, null until the first successful one; the listener replaces it so
     * at most one is on the map.
     */
    private Marker locationMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initMap, because initMap reads binding.mapView.
        binding = ActivityTiandituMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initMap();
        binding.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location is never started directly; startLocation runs only from
                // onPermissionGranted.
                checkPermission();
            }
        });
    }

    private void initMap() {
        mapView = binding.mapView;
        // Lets the map download tiles over the network instead of using only cached ones.
        mapView.setUseDataConnection(true);
        mapView.setTileSource(MapConfig.BASE_TILE_SOURCE);
        // The overlay source gets its own tile provider and is drawn as a TilesOverlay above the
        // base tiles set on the line before.
        mapView.getOverlayManager().add(new TilesOverlay(new MapTileProviderBasic(this, MapConfig.OVERLAY_TILE_SOURCE), this));
        // Zoom is limited to 3 through 18, and the start zoom of 6 lies inside that range.
        mapView.setMinZoomLevel(3.0);
        mapView.setMaxZoomLevel(18.0);
        mapView.setTilesScaledToDpi(true);
        mapView.getController().setZoom(6.0);
        // Starting centre shown before any fix arrives.
        mapView.getController().setCenter(new GeoPoint(31.359548, 118.395566));
        // The zoom buttons are hidden, so zooming is done only by pinching, which multi-touch
        // enables below.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        mapView.setMultiTouchControls(true);
    }

    private void startLocation() {
        LocationManager.getInstance().startLocationUploadLocation(new LocationManager.LocationUploadListener() {
            @Override
            public boolean onLocationUploadChanged(TianDiTuLocation location) {
                // A null result means permission, context or providers were unavailable; returning
                // false stops any upload.
                if (location == null || location.location == null) {
                    Toast.makeText(LocationActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
                    return false;
                }
                // Stays empty when reverse geocoding failed, so the marker title and toast are
                // blank but the fix is still shown and accepted.
                String address = "";
                if (location.response != null && location.response.result != null && location.response.result.formatted_address != null) {
                    address = location.response.result.formatted_address;
                }
                // 只保留一个位置标记
                if (locationMarker != null) {
                    // The old info window is closed before the marker is removed so it is not left
                    // open on the map.
                    locationMarker.closeInfoWindow();
                    mapView.getOverlays().remove(locationMarker);
                }
                // Coordinates come from the Android Location, not from the geocode response.
                GeoPoint geoPoint = new GeoPoint(location.location.getLatitude(), location.location.getLongitude());
                locationMarker = new Marker(mapView);
                locationMarker.setPosition(geoPoint);
                // Anchor (0.5, 1.0) puts the bottom centre of the icon on the point.
                locationMarker.setAnchor(0.5f, 1.0f);
                locationMarker.setTitle(address);
                mapView.getOverlays().add(locationMarker);
                // Moves to zoom 15 over 1 ms, which is effectively an immediate jump.
                mapView.getController().animateTo(geoPoint, 15.0, 1L);
                // Shown only after the marker is added to the overlays, so the window has a marker
                // on the map to attach to.
                locationMarker.showInfoWindow();
                Toast.makeText(LocationActivity.this, address, Toast.LENGTH_LONG).show();
                // True tells LocationManager to upload this fix when a user is logged in.
                return true;
            }
        });
    }

    public void checkPermission() {
        // Both permissions go into one request; exactly one of the callbacks below decides what
        // happens next.
        PermissionBuilder.with(LocationActivity.this)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        startLocation();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequest permissionRequest) {
                        // When the user chose not to be asked again, a dialog leads to the app
                        // settings; its text is the fine-location description plus a hint to open
                        // settings.
                        showToAppSettingDialog(LocationActivity.this, permissionRequest,
                                PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限");
                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequest permissionRequest) {
                        // Explains why location is needed before asking again, using the same
                        // description.
                        showRationaleDialog(LocationActivity.this, permissionRequest,
                                PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION));
                    }
                }).request();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // osmdroid's MapView needs the activity's pause and resume forwarded to it.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
