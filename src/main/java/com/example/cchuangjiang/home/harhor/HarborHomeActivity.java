/*
 * Shows ports on a map and the user's position. Once the permission request succeeds, initMap sets
 * up the osmdroid MapView and startLocationService both asks for a GPS fix and fetches the port
 * list. loadPorts sends a signed request, replaces the shared ports list with the reply, and
 * resetOverlay redraws one marker per port whose coordinates pass the checks. The first fix draws
 * a location marker, moves the map to it and unregisters, setting locationManager to null, so the
 * next startLocationService gets a new manager and registers again. Tapping a port marker opens
 * HarborInfoActivity with that port's id.
 */
package com.example.cchuangjiang.home.harhor;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionBuilder;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.util.StringUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.HarborHomeActivityBinding;
import com.example.cchuangjiang.home.harhor.entity.HarborResp;
import com.example.cchuangjiang.home.map.MapConfig;
import com.example.cchuangjiang.utils.ObjectUtils;
import com.example.cchuangjiang.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;

public class HarborHomeActivity extends AppBaseFragmentActivity {
    HarborHomeActivityBinding binding;
    private MapView mapView;
    private LocationManager locationManager;
    /**
     * Replaced as a whole by each successful loadPorts reply and read by resetOverlay; it is not
     * appended to.
     */
    private List<HarborResp> ports = new ArrayList<>();
    /**
     * Null until the first fix; clearOverlay keeps this marker on the map, and addPortMarkers
     * centres on it when present.
     */
    private Marker locationMarker = null;

    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Removing the old marker first keeps at most one location marker on the map across
            // fixes.
            if (locationMarker != null)
                mapView.getOverlays().remove(locationMarker);
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            GeoPoint geoPoint = new GeoPoint(latitude, longitude);

            // The layout is inflated and rendered to a bitmap because the Marker icon takes a
            // Drawable, not a View.
            TextView tagView = (TextView) LayoutInflater.from(HarborHomeActivity.this).inflate(R.layout.rank_map_location, null);
            Bitmap bitmap = ViewUtils.getViewBitmap(tagView);
            BitmapDrawable icon = new BitmapDrawable(getResources(), bitmap);

            locationMarker = new Marker(mapView);
            locationMarker.setPosition(geoPoint);
            // Anchor (0.5, 1.0) puts the bottom centre of the icon on the point, so the pin's tip
            // marks the position.
            locationMarker.setAnchor(0.5f, 1.0f);
            locationMarker.setIcon(icon);

            mapView.getOverlays().add(locationMarker);
            mapView.getController().animateTo(geoPoint, 9d, 1L);

            // Unregistering after the first fix makes each registration one-shot; nulling the
            // manager makes startLocationService fetch it again next time.
            if (locationManager != null) {
                locationManager.removeUpdates(this);
                locationManager = null;
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Toast.makeText(HarborHomeActivity.this.getApplicationContext(), "onStatusChanged", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderEnabled(String provider) {
            Toast.makeText(HarborHomeActivity.this.getApplicationContext(), "onProviderEnabled", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProviderDisabled(String provider) {
            Toast.makeText(HarborHomeActivity.this.getApplicationContext(), "GPS定位关闭", Toast.LENGTH_SHORT).show();
        }
    };

    private void initView(){
        binding.btnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocationService();
            }
        });
        binding.cityname.setEditInputType(this,R.id.cityname, "");
        binding.portSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty search field sends no "keys" parameter, which loadPorts treats as no
                // filter.
                String key = binding.cityname.getText().toString();
                loadPorts(key);
            }
        });
        binding.portList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborHomeActivity.this,HarborListActivity.class);
                startActivity(intent);
            }
        });
        // Marks the home tab of the bottom bar as the current one; the other two tabs start new
        // activities.
        binding.harborHome.setSelected(true);
        binding.harborNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborHomeActivity.this,HarborNewsListActivity.class);
                startActivity(intent);
            }
        });
        binding.harborMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(HarborHomeActivity.this,HarborManageActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        binding = HarborHomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // The map is set up only inside the permission callback, so until then mapView is null and
        // resetOverlay returns without drawing.
        permissionCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only still registered if no fix arrived, since onLocationChanged clears locationManager
        // after the first one.
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The MapView is given the activity's pause and resume so it can stop and restart its own
        // work with the screen.
        binding.mapview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground; without both location permissions it returns at
        // once and loads no ports.
        startLocationService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart asks for a fix again
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
    }
    /**
     * The message is shown before six permissions are requested together. On grant, initMap must
     * run before startLocationService so that mapView exists when the port reply arrives. The
     * rationale and settings dialogs both use the fine-location description.
     */
    public void permissionCheck() {
        AppBaseFragmentActivity.showTopMsg("访问缓存和展示地图位置，展示港口码头和位置，需要获取读外部存储和位置权限。");
        PermissionBuilder.with(this).addPermission(Manifest.permission.INTERNET).addPermission(Manifest.permission.ACCESS_COARSE_LOCATION).addPermission(Manifest.permission.ACCESS_FINE_LOCATION).addPermission(Manifest.permission.ACCESS_WIFI_STATE).addPermission(Manifest.permission.ACCESS_NETWORK_STATE).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionCallback() {
            @Override public void onPermissionGranted() {
                initMap();
                startLocationService();
            }

            @Override public void onPermissionDenied() {
                Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
            }

            @Override public void onShowRationale(FragmentActivity context, PermissionRequest request) {
                showRationaleDialog(HarborHomeActivity.this, request, PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION));
            }

            @Override
            public void onNeverAskAgain(FragmentActivity context, PermissionRequest request) {
                showToAppSettingDialog(HarborHomeActivity.this, request, PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限");
            }
        }).request();
    }

    private void loadPorts(String key){
        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        // The signature covers only the key and timestamp, so the optional search key is not part
        // of what gets signed.
        String signText = AppConfig.SIGN_KEY + "_" + timeStamp;
        if (ObjectUtils.isNotEmpty(key)) {
            params.put("keys", key);
        }
        params.put("sign", SignUtil.encryption(signText));
        ApiClient.POSTContext(this, params, "https://www.harbor-app.example/api/AppService.asmx/gkmt_list", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(HarborHomeActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    Toast.makeText(HarborHomeActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // The list is emptied before the code is checked, so a non-200 reply leaves ports
                // empty while markers already drawn stay until the next reset.
                ports.clear();
                BaseResp<List<HarborResp>> baseResult = JSON.parseObject(response, new TypeReference<BaseResp<List<HarborResp>>>() {
                });
                if (baseResult.code != 200) {
                    Toast.makeText(HarborHomeActivity.this, baseResult.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                ports = baseResult.data;
                // Passing true removes the previous port markers first, so a new search replaces
                // rather than adds to the map.
                resetOverlay(true);
            }
        });
    }
    @Nullable
    private Marker createPortMarker(Bitmap bitmap, GeoPoint geoPoint, HarborResp port) {
        // Returns null when the map has not been set up yet.
        if (null == mapView)
            return null;
        BitmapDrawable icon = new BitmapDrawable(getResources(), bitmap);

        Marker portMarker = new Marker(mapView);
        portMarker.setPosition(geoPoint);
        portMarker.setAnchor(0.5f, 1.0f);
        portMarker.setIcon(icon);
        // The port rides on the marker so the click handler can read its id without a lookup.
        portMarker.setRelatedObject(port);
        portMarker.setOnMarkerClickListener(new Marker.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker, MapView mapView) {
                HarborResp info = (HarborResp) marker.getRelatedObject();
                HarborInfoActivity.go(HarborHomeActivity.this,info.id);
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
        return portMarker;
    }
    private void initMap() {
        mapView = binding.mapview;
        mapView.setUseDataConnection(true);
        mapView.setTileSource(MapConfig.BASE_TILE_SOURCE);
        // A second tile layer from MapConfig.OVERLAY_TILE_SOURCE is drawn above the base tiles.
        MapTileProviderBasic tileProvider = new MapTileProviderBasic(HarborHomeActivity.this,MapConfig.OVERLAY_TILE_SOURCE);
        TilesOverlay tilesOverlay = new TilesOverlay(tileProvider, this);

        mapView.getOverlayManager().add(tilesOverlay);

        // Zoom stays between 3 and 18; the start zoom of 8 below falls inside that range.
        mapView.setMinZoomLevel(3d);
        mapView.setMaxZoomLevel(18d);
        mapView.setTilesScaledToDpi(true);

        IMapController mapController = mapView.getController();
        mapController.setZoom(8d);
        GeoPoint point = new GeoPoint(31.359548, 118.395566);
        mapController.setCenter(point);
        // Zoom buttons are hidden, so pinch zoom, enabled on the next line, is the way to zoom.
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        mapView.setMultiTouchControls(true);
        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);

    }
    /**
     * Ports with an empty or non-numeric latitude or longitude are skipped, so one bad record
     * drops only that port. After the loop the map is recentred even when no marker was added.
     */
    private void addPortMarkers(List<HarborResp> ports){
        for (HarborResp port : ports){
            if (port.latitude.isEmpty() || port.longitude.isEmpty()){
                continue;
            }
            if (!StringUtils.isNumeric(port.latitude) || !StringUtils.isNumeric(port.longitude)) {
                continue;
            }
            double latitude = Double.parseDouble(port.latitude);
            double longitude = Double.parseDouble(port.longitude);
            GeoPoint geoPoint = new GeoPoint(latitude, longitude);

            // Each marker shows the port's subname rendered into a bitmap; a null subname gives an
            // empty label.
            LinearLayout tagView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rank_map_citytag_wrap, null);
            ((TextView) tagView.findViewById(R.id.bg_city)).setText(port.subname != null ? port.subname : "");
            Bitmap bitmap = ViewUtils.getViewBitmap(tagView);

            Marker marker = createPortMarker(bitmap, geoPoint, port);
            mapView.getOverlays().add(marker);
        }
        // Recentres on the user's location once it is shown, else on nearly the point initMap uses
        // (rounded to five decimals).
        double latitude = 31.35954 ;
        double longitude = 118.39556;
        GeoPoint geoPoint = locationMarker != null ? locationMarker.getPosition() : new GeoPoint(latitude, longitude);
        mapView.getController().setCenter(geoPoint);
    }

    /**
     * With isClear false the port markers are added on top of those already drawn.
     */
    public void resetOverlay(boolean isClear) {
        if (null == mapView) {
            return;
        }
        if (isClear)
            clearOverlay();
        addPortMarkers(ports);
    }

    public void startLocationService() {
        // Both fine and coarse location must be granted; if either is missing, nothing is
        // registered and no ports are loaded.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager == null)
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 监视地理位置变化，第二个和第三个参数为位置更新的最小时间差和最小距离
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        // Every call loads the unfiltered list, so pressing the location button or returning to
        // the screen replaces an earlier search result.
        loadPorts("");
    }
    public void clearOverlay() {
        // Takes the port markers off the map; the location marker stays.
        for (Overlay overlay : new ArrayList<>(mapView.getOverlays())) {
            // The loop walks a copy, so removing from the live overlay list does not disturb it;
            // the tile overlay from initMap is not a Marker and stays.
            if (overlay instanceof Marker && overlay != locationMarker)
                mapView.getOverlays().remove(overlay);
        }
    }
}
