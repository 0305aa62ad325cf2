/*
 * Shows a map of port boat positions fetched from a server, and lets the user find their own
 * position or jump to a chosen port city. onCreate inflates the binding, wires the click handlers
 * and configures the osmdroid map. Each onStart posts a signed request, decrypts the response's
 * "data" array into the shared ports list, and redraws it through resetOverlay and addPortMarkers.
 * The locate button goes through checkPermission to startLocationService, whose listener places a
 * pin at the first GPS fix and then unregisters. A port picked in SelectPortNameActivity comes
 * back through onActivityResult, which geocodes it and animates the map there.
 */
package com.example.cchuangjiang.home.harborBoat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.HZPicker.SelectPortNameActivity;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.HarborBoatHomeBinding;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionBuilder;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.util.AesDecryptor;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.util.StringUtils;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.home.harborBoat.entity.PortBoat;
import com.example.cchuangjiang.home.map.GeocodeManager;
import com.example.cchuangjiang.home.map.MapConfig;
import com.example.cchuangjiang.home.map.entity.AddressToGPSResponse;
import com.example.cchuangjiang.utils.ObjectUtils;
import com.example.cchuangjiang.utils.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;

public class HarborBoatHomeActivity extends AppBaseFragmentActivity {

    /**
     * The marker whose info window is currently open, kept so that tapping another marker closes
     * this one first and only one window stays open.
     */
    private Marker currentInfoMarker;
    /**
     * Filled by loadPortBoats and drawn by resetOverlay; it is cleared before each parse, so if a
     * JSON error stops parsing partway, the entries read so far stay in the list but are not
     * drawn.
     */
    private List<PortBoat> ports = new ArrayList<>();

    /**
     * Non-null only while a GPS request may be registered: set in startLocationService, reset to
     * null after the first fix, and checked in onDestroy to unregister.
     */
    private LocationManager locationManager;
    /**
     * The single current-position pin; kept in a field so that a new fix replaces it and
     * clearOverlay can leave it on the map.
     */
    private Marker locationMarker = null;

    /**
     * Works as a one-shot listener: it handles the first fix after registration and then removes
     * itself.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Drops the previous pin so that pressing locate repeatedly does not stack pins.
            if (locationMarker != null) {
                mapView.getOverlays().remove(locationMarker);
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            GeoPoint geoPoint = new GeoPoint(latitude, longitude);
            // osmdroid markers take a Drawable, so the layout is inflated and rendered to a bitmap
            // to serve as the icon.
            TextView txView = (TextView) LayoutInflater.from(HarborBoatHomeActivity.this).inflate(R.layout.rank_map_location, null);

            Bitmap viewBitmap = ViewUtils.getViewBitmap(txView);
            BitmapDrawable bd = new BitmapDrawable(getResources(), viewBitmap);
            locationMarker = new Marker(mapView);
            locationMarker.setPosition(geoPoint);
            // An anchor of (0.5, 1.0) puts the bottom centre of the icon on the coordinate, so the
            // tip of the pin marks the position.
            locationMarker.setAnchor(0.5f, 1.0f);
            locationMarker.setIcon(bd);
            mapView.getOverlays().add(locationMarker);
            mapView.getController().animateTo(geoPoint, 9.0, 1L);
            // Stops GPS after the first fix, so each button press gives one update. Resetting the
            // field lets the next startLocationService fetch the manager again and tells onDestroy
            // that nothing is registered.
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);    //结束时，移除监听，否则很耗电！！
                locationManager = null;
            }

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Shows a toast on every status change the provider reports.
            Toast.makeText(getApplicationContext(), "onStatusChanged", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {
            // Tells the user when the GPS provider is switched off.
            Toast.makeText(getApplicationContext(), "GPS定位关闭", Toast.LENGTH_SHORT).show();

        }
    };

    HarborBoatHomeBinding binding;
    private MapView mapView;

    /**
     * The binding must exist before initView and initMap, because both read it. initMap is also
     * what sets mapView, which the listener and addPortMarkers use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborBoatHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where the activity ends before any fix has arrived and the listener is
        // still registered.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);    //结束时，移除监听，否则很耗电！！
        }
    }

    /**
     * osmdroid's MapView needs the host's lifecycle forwarded to it through onPause and onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Reloads the boats every time the activity becomes visible, including on return from the port
     * picker or LocationActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
        loadPortBoats("");
    }

    /**
     * Wires the locate button, the port label and the header's right button.
     */
    private void initView() {
        binding.btnLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission();
            }
        });
        binding.tvPort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborBoatHomeActivity.this, SelectPortNameActivity.class);
                // These extras configure the picker, and currentvalue passes the text shown now.
                // Request code 0 is not checked later, because onActivityResult looks only at
                // resultCode.
                intent.putExtra("ch", "c");
                intent.putExtra("hint", "请输入或选择港口城市");
                intent.putExtra("currentvalue", binding.tvPort.getText().toString());
                intent.putExtra("isShowNum", false);
                intent.putExtra("isShowLocation", true);
                startActivityForResult(intent, 0);
            }
        });
        binding.headView.setOnRightClickListener(new HeadView.OnRightClickListener() {
            @Override
            public void onRightClickListener(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborBoatHomeActivity.this, LocationActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Stacks a second tile layer from OVERLAY_TILE_SOURCE over the base tiles, limits zoom to the
     * range 3 to 18, and starts at zoom 6 on a fixed centre.
     */
    private void initMap() {
        this.mapView = binding.mapView;
        this.mapView.setUseDataConnection(true);    //优先使用网络
        this.mapView.setTileSource(MapConfig.BASE_TILE_SOURCE);
        MapTileProviderBasic mapTileProviderBasic = new MapTileProviderBasic(this, MapConfig.OVERLAY_TILE_SOURCE);
        TilesOverlay tilesOverlay = new TilesOverlay(mapTileProviderBasic,  this);
        mapView.getOverlayManager().add(tilesOverlay);
        this.mapView.setMinZoomLevel(3.0);
        this.mapView.setMaxZoomLevel(18.0);
        // Scales tiles to screen density so that map text keeps a readable size on high-density
        // displays.
        this.mapView.setTilesScaledToDpi(true);

        IMapController iMapController = this.mapView.getController();
        iMapController.setZoom(6.0);
        iMapController.setCenter(new GeoPoint(31.359548, 118.395566));

// 定义地图的缩放控制显示策略:
// ALWAYS：总是显示缩放控制按钮
// SHOW_AND_FADEOUT：显示并且在一段时间后消失
// NEVER：隐藏缩放控制

        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
// 控制是否使用多点触摸
        mapView.setMultiTouchControls(true);
// 获取底图的TilesOveryLay
        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);

    }

    /**
     * Does nothing if called before initMap has set mapView. Each boat gets a labelled pin and an
     * info window with its name, phone and time.
     */
    private void addPortMarkers(List<PortBoat> boatPorts) {
        if (mapView == null) {
            return;
        }
        for (PortBoat boat : boatPorts) {
            // A boat whose coordinate string is empty, or fails StringUtils.isNumeric, is skipped;
            // for example, a latitue of "" never reaches Double.parseDouble.
            if (boat.latitue.isEmpty() || boat.longtitude.isEmpty() || !StringUtils.isNumeric(boat.latitue) || !StringUtils.isNumeric(boat.longtitude))
                continue;
            GeoPoint geoPoint = new GeoPoint(Double.parseDouble(boat.latitue), Double.parseDouble(boat.longtitude));
            // The pin's icon is a layout showing boat.xing, rendered to a bitmap.
            LinearLayout mapCityPinTagWrap = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rank_map_citytag_wrap, null);
            TextView bgCity = mapCityPinTagWrap.findViewById(R.id.bg_city);
            bgCity.setText(boat.xing);
            Bitmap viewBitmap = ViewUtils.getViewBitmap(mapCityPinTagWrap);
            BitmapDrawable bd = new BitmapDrawable(getResources(), viewBitmap);
            Marker marker = new Marker(mapView);
            marker.setPosition(geoPoint);
            marker.setAnchor(0.5f, 1.0f);
            marker.setIcon(bd);
            LinearLayout extrInfo = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.habor_boat_extrainfo, null);
            // With WRAP_CONTENT, the info window takes the size of its text.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            extrInfo.setLayoutParams(layoutParams);
            // The values are copied into effectively final locals so that the button's listener
            // below can capture them.
            int userid = boat.userid;
            String name = boat.name;
            String mobile = boat.mobile;
            String ptime = boat.ptime;
            TextView txname = extrInfo.findViewById(R.id.name);
            TextView txptme = extrInfo.findViewById(R.id.ptme);
            txname.setText(name + "(" + mobile + ")");
            txptme.setText("定位时间：" + ptime);
            TextView onclickOk = extrInfo.findViewById(R.id.onclickOk);
            onclickOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is passed as a decimal string, so a userid of 42 becomes "42".
                    startActivityWithBoatRecordInfo(userid + "");
                }
            });
            marker.setInfoWindow(new PortBoatInfoWindow(extrInfo, mapView));
            // Closes the previously open window, opens this marker's window and remembers it.
            // Returning true consumes the tap, so osmdroid's default marker click handling does
            // not also run.
            marker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker, MapView mapView) {
                    if (currentInfoMarker != null) {
                        currentInfoMarker.closeInfoWindow();
                    }
                    marker.showInfoWindow();
                    currentInfoMarker = marker;
                    return true;
                }
            });

            mapView.getOverlays().add(marker);
        }
        // After the markers are added, the map is recentred on this fixed point near the initial
        // centre, wherever the boats are.
        GeoPoint pt = new GeoPoint(31.359540, 118.395560);

        mapView.getController().setCenter(pt);
    }

    /**
     * The form carries uid, TimeStamp and a sign made by SignUtil.encryption over SIGN_KEY joined
     * to the same timestamp with "_", so both fields come from one value.
     */
    private void loadPortBoats(String cty) {
        Map<String, String> postEntity = new HashMap<>();
        postEntity.put("uid", UserSession.userId());
        String timeStamp = ApiClient.getTimeStame();
        postEntity.put("TimeStamp", timeStamp);

        postEntity.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));

        ApiClient.POSTContext(this, postEntity, "https://www.harbor-service.example/api/ApiService.asmx/get_cbda_map",
                true, new ResponseCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // A null response leaves both the list and the markers already drawn
                        // untouched.
                        if (response == null) {
                            return;
                        }
                        ports.clear();
                        String data = "";
                        try {
                            JSONObject jb = new JSONObject(response);
                            data = jb.getString("data");
                            // If decryption fails, data becomes "". The JSONArray constructor then
                            // throws JSONException, so the catch below shows the toast and nothing
                            // is redrawn.
                            try {
                                data = AesDecryptor.getInstance().decryptForAXMS(data);
                            } catch (Exception e) {
                                data = "";
                                Log.d("AppBaseFragmentActivity", "onResponse: " + e.getLocalizedMessage());
                            }
                            Log.d("AppBaseFragmentActivity", "data: " + data);
                            JSONArray ja = new JSONArray(data);
                            // Fields are mapped as id→userid, Qylb→latitue, Qyxz→longtitude,
                            // phone→mobile, name, xing and Ygrs→ptime. A missing key throws
                            // JSONException and stops the loop at that element.
                            for (int i = 0; i < ja.length(); ++i) {
                                JSONObject jbc = ja.getJSONObject(i);
                                PortBoat boat = new PortBoat();
                                boat.userid = jbc.getInt("id");
                                boat.latitue = jbc.getString("Qylb");
                                boat.longtitude = jbc.getString("Qyxz");
                                boat.mobile = jbc.getString("phone");
                                boat.name = jbc.getString("name");
                                boat.xing = jbc.getString("xing");
                                boat.ptime = jbc.getString("Ygrs");
                                ports.add(boat);
                            }

                            // Passing true removes the old boat markers first, so reloads do not
                            // pile markers on top of each other.
                            resetOverlay(true);

                        } catch (JSONException e) {
                            Toast.makeText(HarborBoatHomeActivity.this, "没有更多了", Toast.LENGTH_LONG).show();
                        }
                    }

                    // Network errors are ignored, and the map keeps whatever markers it already
                    // shows.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Location starts only from onPermissionGranted. The never-ask-again and rationale dialogs
     * both use the fine-location description text, whatever permission triggered them.
     */
    public void checkPermission() {
        PermissionBuilder.with(HarborBoatHomeActivity.this)
                .addPermission(Manifest.permission.INTERNET)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        startLocationService();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequest permissionRequest) {
                        showToAppSettingDialog(HarborBoatHomeActivity.this, permissionRequest,
                                AppBaseFragmentActivity.PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限");
                    }

                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequest permissionRequest) {
                        showRationaleDialog(HarborBoatHomeActivity.this, permissionRequest,
                                AppBaseFragmentActivity.PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION));
                    }
                }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The label is updated before the empty check, so an empty
        // selection clears the label but leaves the map where it is.
        if (resultCode == RESULT_OK) {
            String selectedPort = data.getStringExtra("selectedPort");
            binding.tvPort.setText(selectedPort);
            if (ObjectUtils.isEmpty(selectedPort)) return;
            // The map animates only when there is no exception and both the response and its
            // location are non-null; every other outcome reaches the failure toast.
            GeocodeManager.getInstance().addressToGPS(selectedPort, new GeocodeManager.GeocodeCallback() {
                @Override
                public void callBack(IOException e, AddressToGPSResponse response) {
                    if (e == null) {
                        if (response != null) {
                            if (response.location != null) {
                                // The animation to the geocoded point is posted to run 350 ms
                                // later through a Handler created in this callback, and the return
                                // then skips the toast.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        GeoPoint pt = new GeoPoint(response.location.lat, response.location.lon);
                                        mapView.getController().animateTo(pt, 9.0, 1L);
                                    }
                                }, 350);
                                return;
                            }
                        }
                    }
                    Toast.makeText(HarborBoatHomeActivity.this, "获取地址GPS失败", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * With toCenter set to false, the boat markers are added on top of any already drawn.
     */
    public void resetOverlay(boolean toCenter) {
        if (toCenter) {
            clearOverlay();
        }
        addPortMarkers(ports);
    }

    public void clearOverlay() {
        // Takes the boat markers off the map before a reload; the location pin stays.
        for (Overlay overlay : new ArrayList<>(mapView.getOverlays())) {
            if (overlay instanceof Marker && overlay != locationMarker)
                mapView.getOverlays().remove(overlay);
        }
    }

    /**
     * Reuses the manager if one is held. If either location permission is missing, no request is
     * made and nothing is shown to the user.
     */
    public void startLocationService() {
        if (locationManager == null) {
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // With a minimum time and distance of 0, GPS reports as often as it can, but the
            // listener unregisters after the first fix.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }

    }
}
