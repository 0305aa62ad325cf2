/*
 * Shows a map of per-port counts for goods or boats, with a paged list below it for one chosen
 * port. On create it reads the "type" and "selectedPort" extras and posts a rank request. Each
 * "ok" province result's city items become MapGoodCityBean entries, which are drawn as text-bitmap
 * markers. Tapping a marker, or matching selectedPort while markers are built, resets pageNo and
 * requests the first list page for that city; the footer button fetches further pages with the
 * same parameters. The shared fields type, pageNo, requestParams and listApiUrl tie these steps
 * together, so loadRankData must set type before initView picks the adapter.
 */
package com.example.cchuangjiang.home.rank;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionBuilder;
import com.example.cchuangjiang.a3thParty.permission.PermissionCallback;
import com.example.cchuangjiang.a3thParty.permission.PermissionRequest;
import com.example.cchuangjiang.a3thParty.util.StringUtils;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.bean.MapGoodCityBean;
import com.example.cchuangjiang.bean.PortRankResponse;
import com.example.cchuangjiang.listener.AdapterClickListener;
import com.example.cchuangjiang.databinding.RankMapActivityBinding;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.home.boat.BoatAdapter;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.home.good.GoodsAdapter;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.home.map.MapConfig;
import com.example.cchuangjiang.utils.ObjectUtils;
import com.example.cchuangjiang.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.ItemizedIconOverlay;
import org.osmdroid.views.overlay.OverlayItem;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 * Rows of the bottom list open detail screens through onItemClick, while the adapters' own click
 * listeners handle the per-row action.
 */
public class RankMapActivity extends AppBaseFragmentActivity implements AdapterView.OnItemClickListener {

    RankMapActivityBinding binding;

    /**
     * Rebuilt as a new LinkedList on every rank response and handed straight to addMarkers; it is
     * not kept in sync with the overlay afterwards.
     */
    private List<MapGoodCityBean> cityList = new ArrayList<>();
    /**
     * Parameters of the last chosen city, reused by the load-more button. It stays null until a
     * city is chosen, and loadList then sends nothing.
     */
    private Map<String, String> requestParams;
    private Button loadMoreButton;
    /**
     * Next page to request. The value 1 means the list is replaced rather than appended, and it
     * only advances after an "ok" page.
     */
    private int pageNo = 1;
    private BaseAdapter adapter;
    private List<GoodsBean> goodsList = new ArrayList<>();
    private List<BoatBeans> boatList = new ArrayList<>();
    /**
     * Endpoint for the port ranking; the same value is chosen in every branch of loadRankData.
     */
    private String rankApiUrl;
    /**
     * Endpoint for the per-city list, either the goods or the boats URL depending on type.
     */
    private String listApiUrl;
    /**
     * Holds either "goods" or "boats" once loadRankData has run, because any other extra is
     * normalised to "goods".
     */
    private String type;
    /**
     * Port name from the launching intent, matched case-insensitively against port names so its
     * marker starts highlighted and its list loads.
     */
    private String selectedPort;
    private MapView mapView;
    private LayoutInflater inflater;
    /**
     * Marker currently drawn with the selected layout; it is redrawn with the plain layout when
     * another marker is tapped.
     */
    private OverlayItem selectedItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=RankMapActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inflater = LayoutInflater.from(this);
        // loadRankData must come before initView because it sets type, which initView uses to
        // choose the title and adapter. initView must in turn have run before any response is
        // handled, since the list callbacks use loadMoreButton and adapter.
        loadRankData();
        initView();
        initMap();
        checkPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // No header views are added to the list, so position indexes directly into goodsList or
        // boatList for the active type.
        if ("goods".equals(type)) {
            String id = goodsList.get(position).getId();
            startActivityWithGoodInfo(id);
        } else if ("boats".equals(type)) {
            String id = boatList.get(position).getId();
            startActivityWithBoatInfo(id);
        }
    }

    private void loadRankData() {
        type = getIntent().getStringExtra("type");
        // Body of the rank request; only "type" and an optional token are sent.
        Map<String, String> mapParams = new HashMap<>();
        // The "type" extra picks the rank category and the list endpoint. Any other value falls
        // back to "kc" with the goods list URL, and is treated as goods from here on.
        if ("goods".equals(type)) {
            // 获取货源数据
            mapParams.put("type", "hw");
            rankApiUrl = ApiUrls.RANK_MAP_URL;
            listApiUrl = ApiUrls.GOODS_LIST_URL;

        } else if ("boats".equals(type)) {
            // 船源数据
            mapParams.put("type", "kc");
            rankApiUrl = ApiUrls.RANK_MAP_URL;
            listApiUrl = ApiUrls.BOATS_LIST_URL;
        } else {
            mapParams.put("type", "kc");
            rankApiUrl = ApiUrls.RANK_MAP_URL;
            listApiUrl = ApiUrls.GOODS_LIST_URL;
            type = "goods";
        }
        // The token is added only when a session with a token exists, so anonymous users still get
        // the ranking.
        if (userSession!=null&&userSession.userToken()!=null) {
            mapParams.put("token", userSession.userToken());
        }
        selectedPort = getIntent().getStringExtra("selectedPort");
        // The error callback is empty, so a failed rank request leaves the map with no markers and
        // shows no message.
        ApiClient.POSTContext(RankMapActivity.this, mapParams, rankApiUrl, true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // The response is a JSON array of per-province results; each result is
                        // checked on its own message field.
                        List<PortRankResponse> list = JSON.parseArray(response, PortRankResponse.class);
                        cityList = new LinkedList<>();
                        // 显示下一级的排名
                        for (int i = 0; i < list.size(); i++) {
                            PortRankResponse portRankResponse = list.get(i);
                            String message = portRankResponse.getMessage();
                            // Provinces whose message is not "ok" are skipped silently, so a mixed
                            // response still shows the good provinces.
                            if ("ok".equalsIgnoreCase(message)) {
                                PortRankResponse.PortRankResult result = portRankResponse.getResult();
                                String province = result.getProvince();
                                int totalcount = result.getTotalcount();
                                String total = totalcount + "";
                                PortRankResponse.PortRankResult.CityList citylist = result.getCitylist();

                                List<PortRankResponse.PortRankResult.CityList.CityItem> citys = citylist.getList();
                                for (int j = 0; j < citys.size(); j++) {
                                    PortRankResponse.PortRankResult.CityList.CityItem cityItem = citys.get(j);
                                    String portname = cityItem.getPortname();
                                    // The marker label is the sum of both counts; for example,
                                    // kccount 3 and hwcount 5 give "8". A sum of 0 makes
                                    // addMarkers skip the port.
                                    int count = cityItem.getKccount() + cityItem.getHwcount();
                                    String sl = count + "";
                                    MapGoodCityBean mapGoodCityBean = new MapGoodCityBean();
                                    mapGoodCityBean.setCity(portname);
                                    mapGoodCityBean.setSl(sl);
                                    // Coordinates are stored as strings and parsed back to doubles
                                    // in addMarkers after a numeric check.
                                    String latitude = cityItem.getLatitude() + "";
                                    mapGoodCityBean.setLatitude(latitude);
                                    String longitude = cityItem.getLongitude() + "";
                                    mapGoodCityBean.setLongitude(longitude);
                                    cityList.add(mapGoodCityBean);
                                }
                            }
                        }
                        // Runs even when no city qualified, which adds an overlay with no items.
                        addMarkers(cityList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure, including a missing citylist, discards the whole
                        // response and shows one toast.
                        Toast.makeText(RankMapActivity.this, "请求失败请重试(解析失敗", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(RankMapActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Callers set pageNo to 1 first, so this always fetches the first page and replaces the
     * current list.
     */
    private void loadCityDetail(String city) {

        // 请求城市详情数据
        requestParams = new HashMap<>();
        requestParams.put("flag", "hot");
        requestParams.put("city", city);
        // The city name is sent under both "city" and "szg".
        requestParams.put("szg", city);
        requestParams.put("ismatch", "true");
        // 刷新title,添加城市名称
        updateTitle(city);
        loadList(requestParams, listApiUrl);
    }

    private void loadList(Map<String, String> params, String url) {
        // 请求列表数据
        if (params != null) {
            // Writes the page number into the shared requestParams map, so every load-more reuses
            // it with only "pageno" changed.
            params.put("pageno", String.valueOf(pageNo));
            ApiClient.POSTContext(RankMapActivity.this, params, url, true, new ResponseCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loadMoreButton.setEnabled(true);
                    loadMoreButton.setText("点击加载更多");
                }

                @Override
                public void onResponse(String response, int id) {
                    if (response != null) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // Three outcomes: "ok" appends a page, "W001" is treated as the end of
                            // the data, and any other message is shown to the user as a toast.
                            if (jsonObject.getString("message").equals("ok")) {
                                binding.bottomListLayout.setVisibility(View.VISIBLE);
                                if ("goods".equals(type)) {
                                    List<GoodsBean> parsed = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), GoodsBean.class);
                                    // Page 1 clears the list so a newly chosen city replaces the
                                    // previous city's rows. Later pages are appended: page 1 gives
                                    // pageNo 2, and the next tap fetches page 2.
                                    if (pageNo == 1) {
                                        goodsList.clear();
                                    }
                                    goodsList.addAll(parsed);
                                } else if ("boats".equals(type)) {
                                    List<BoatBeans> parsed = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), BoatBeans.class);
                                    if (pageNo == 1) {
                                        boatList.clear();
                                    }
                                    boatList.addAll(parsed);
                                }
                                adapter.notifyDataSetChanged();
                                // Incremented only here, so an error, "W001" or parse failure
                                // leaves pageNo unchanged and the next tap retries the same page.
                                pageNo++;
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("点击加载更多");

                            } else if (jsonObject.getString("message").equals("W001")) {
                                // An empty first page hides the whole bottom list. An empty later
                                // page keeps the rows already shown and only relabels the button.
                                if (pageNo == 1) {
                                    binding.bottomListLayout.setVisibility(View.GONE);
                                }
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("没有更多数据了");

                            } else {
                                // Non-ok, non-W001 messages come from the server and are shown
                                // verbatim.
                                Toast.makeText(appContext.getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                if (pageNo == 1) {
                                    binding.bottomListLayout.setVisibility(View.GONE);
                                }
                                loadMoreButton.setEnabled(true);
                                loadMoreButton.setText("点击加载更多");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(appContext.getApplicationContext(), "数据解析异常", Toast.LENGTH_LONG).show();
                            loadMoreButton.setEnabled(true);
                            loadMoreButton.setText("点击加载更多");
                        }
                    } else {
                        loadMoreButton.setEnabled(true);
                        loadMoreButton.setText("点击加载更多");
                        Toast.makeText(RankMapActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Appends the chosen city in brackets to the type-specific title; the else branch matches the
     * goods title.
     */
    private void updateTitle(String city) {
        if ("goods".equals(type)) {
            // 获取货源数据
            binding.headView.setTitle("货源分布图[" + city + "]");
        } else if ("boats".equals(type)) {
            // 船源数据
            binding.headView.setTitle("船源分布图[" + city + "]");
        } else {
            binding.headView.setTitle("货源分布图[" + city + "]");
        }
    }

    private void initView() {
        //加载更多数据底部视图
        View footerView = LayoutInflater.from(this).inflate(R.layout.list_footer_loadmore, binding.listview, false);
        loadMoreButton = footerView.findViewById(R.id.loadMoreBtn);
        binding.listview.addFooterView(footerView);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Disabling the button blocks repeat taps while a page is loading; every loadList
                // callback path turns it back on.
                loadMoreButton.setEnabled(false);
                loadMoreButton.setText("加载中...稍后");
                loadList(requestParams, listApiUrl);
            }
        });
        if ("goods".equals(type)) {
            binding.headView.setTitle("货源分布图");
            // The adapter shares goodsList, so loadList only has to change the list and call
            // notifyDataSetChanged. Row clicks pass the item id to the base-class starter.
            adapter = new GoodsAdapter(this, goodsList, new AdapterClickListener() {
                @Override
                public boolean adapterOnclick(View view, Object data) {
                    if (data != null) {
                        if (data instanceof GoodsBean) {
                            String id = ((GoodsBean) data).getId();
                            startPhoneActivityWithGoodId(id);
                        }
                    }
                    return true;
                }
            });
        } else if ("boats".equals(type)) {
            binding.headView.setTitle("船源分布图");
            // Same wiring as the goods branch, but it shares boatList and starts with the boat id
            // instead.
            adapter = new BoatAdapter(this, boatList, new AdapterClickListener() {
                @Override
                public boolean adapterOnclick(View view, Object data) {
                    if (data != null) {
                        if (data instanceof BoatBeans) {
                            String id = ((BoatBeans) data).getId();
                            startPhoneActivityWithBoatId(id);
                        }
                    }
                    return true;
                }
            });
        }
        // Because type is always normalised, one of the two branches above has set adapter before
        // this point.
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(this);


    }

    private void initMap() {
        mapView = binding.mapView;
        mapView.setUseDataConnection(true);//是否允许连网
        mapView.setTileSource(MapConfig.BASE_TILE_SOURCE);
        // Adds a second tile layer from a separate source, drawn over the base tiles.
        TilesOverlay tilesOverlay = new TilesOverlay(
                new MapTileProviderBasic(this, MapConfig.OVERLAY_TILE_SOURCE)
                , this);
        mapView.getOverlayManager()
                .add(tilesOverlay);
        mapView.setMinZoomLevel(3d);//设置最小缩放级别
        mapView.setMaxZoomLevel(18d);//设置最大缩放级别
        mapView.setTilesScaledToDpi(true);
        IMapController mapController = mapView.getController();
        // Starts at zoom 6, centred on a fixed coordinate, within the 3 to 18 range set above.
        mapController.setZoom(6d);//设置地图缩放级别
        mapController.setCenter(new GeoPoint(31.359548, 118.395566));
        // The built-in zoom buttons are hidden, leaving pinch zoom from the multi-touch setting as
        // the zoom control.
        mapView.getZoomController()
                .setVisibility(CustomZoomButtonsController.Visibility.NEVER);//关闭地图上的加减号

        mapView.setMultiTouchControls(true);//是否允许多点触摸
        mapView.getOverlayManager()
                .getTilesOverlay()
                .setEnabled(true);//是否显示地图元素
        mapView.setSelected(true);//设置地图在选中状态
    }

    private void addMarkers(List<MapGoodCityBean> list) {
        List<OverlayItem> items = new ArrayList<OverlayItem>();
        int index=0;

        for (MapGoodCityBean bean:list) {
            String latitudeStr = bean.getLatitude();
            String longitudeStr = bean.getLongitude();
            // Ports with empty or non-numeric coordinates get no marker, because
            // Double.parseDouble below would otherwise throw.
            if (latitudeStr.isEmpty() || longitudeStr.isEmpty()) {
                continue;
            }
            if (!StringUtils.isNumeric(latitudeStr) || !StringUtils.isNumeric(longitudeStr)) {
                continue;
            }
            TextView cityTag = (TextView) inflater.inflate(R.layout.rank_map_citytag, null);
            // For the port from the intent, the selected-tag layout is used and its list is
            // requested. This happens while the markers are still being built.
            if (selectedPort!=null&&selectedPort.length()>0&&selectedPort.equalsIgnoreCase(bean.getCity())) {
                 cityTag = (TextView) inflater.inflate(R.layout.rank_map_cityselecttag, null);
                // 初始化城市数据
                pageNo = 1;
                loadCityDetail(selectedPort);
            }
            // Ports with a total of "0" get no marker. This check follows the selectedPort match,
            // so a selected port with zero count still loads its list but shows no marker.
            if ("0".equals(bean.getSl())) {
                continue;
            }
            cityTag.setText(bean.getSl());
            // index counts only markers actually added, so ids run 1, 2, 3 with no gaps from
            // skipped ports.
            index++;
            double latitude = Double.parseDouble(latitudeStr);
            double longitude = Double.parseDouble(longitudeStr);
            GeoPoint point = new GeoPoint(latitude,longitude);
            // The tap handler relies on these fields: title carries the city name for the list
            // request, and snippet carries the count text redrawn on the tag.
            OverlayItem overlayItem = new OverlayItem("" + index, bean.getCity(), bean.getSl(), point);
            // The inflated TextView is never attached to a window; it is rendered to a bitmap and
            // used as the marker drawable.
            Bitmap bitmap = ViewUtils.getViewBitmap(cityTag);
            Drawable drawable = new BitmapDrawable(this.getResources(), bitmap);
            overlayItem.setMarker(drawable);
            items.add(overlayItem);
        }

        ItemizedIconOverlay cityOverlay = new ItemizedIconOverlay<>(
                this, items, new ItemizedIconOverlay.OnItemGestureListener<OverlayItem>() {
            @Override
            public boolean onItemSingleTapUp(final int index, final OverlayItem item) {
                Log.d("AppBaseFragmentActivity", "OverlayItem " + item.toString());
                // Redraws the previously selected marker with the plain layout and its stored
                // count before the new one is highlighted.
                if (ObjectUtils.isNotEmpty(selectedItem)) {
                    // 先改变前面一个标签的颜色
                    TextView cityTag = (TextView) inflater.inflate(R.layout.rank_map_citytag, null);
                    cityTag.setText(selectedItem.getSnippet());
                    Bitmap bitmap = ViewUtils.getViewBitmap(cityTag);
                    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                    selectedItem.setMarker(drawable);
                }
                // 选择新的marker
                selectedItem = item;
                TextView cityTag = (TextView) inflater.inflate(R.layout.rank_map_cityselecttag, null);
                cityTag.setText(selectedItem.getSnippet());
                Bitmap bitmap = ViewUtils.getViewBitmap(cityTag);
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                selectedItem.setMarker(drawable);

                // selectedItem was just assigned the tapped item, so this check always passes and
                // the map pans to that marker.
                if (selectedItem!=null) {
                    mapView.getController().animateTo(selectedItem.getPoint());
                }

                String city = item.getTitle();
                // 初始化城市数据
                pageNo = 1;
                loadCityDetail(city);
                // Returning false leaves the tap unconsumed, so it is not marked as handled.
                return false;
            }

            @Override
            public boolean onItemLongPress(final int index, final OverlayItem item) {
                Log.d("AppBaseFragmentActivity", "onItemLongPress " + item.toString());
                // Long presses are only logged and otherwise do nothing.
                return false;
            }
        });
        mapView.getOverlays().add(cityOverlay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the MapView so its lifecycle follows the activity; onResume below
        // does the same.
        binding.mapView.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    public void checkPermission() {
        // The map and requests are already started in onCreate before this runs, so the result
        // only affects what happens after the prompt.
        PermissionBuilder.with(this)
                .addPermission(Manifest.permission.INTERNET)
                .addPermission(Manifest.permission.ACCESS_WIFI_STATE)
                .addPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionCallback() {
                    @Override
                    public void onShowRationale(FragmentActivity activity, PermissionRequest request) {
                        // Both the rationale and the settings dialogs take their text from the
                        // ACCESS_FINE_LOCATION entry of PERMISSION_DESCRIPTIONS.
                        showRationaleDialog(
                                RankMapActivity.this,
                                request,
                                PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION)
                        );
                    }

                    @Override
                    public void onNeverAskAgain(FragmentActivity activity, PermissionRequest request) {
                        showToAppSettingDialog(
                                RankMapActivity.this,
                                request,
                                PERMISSION_DESCRIPTIONS.get(Manifest.permission.ACCESS_FINE_LOCATION) + "，请去设置页面开启该权限"
                        );
                    }

                    @Override
                    public void onPermissionGranted() {

                    }

                    @Override
                    public void onPermissionDenied() {
                        // A denial only shows a toast; the map and list stay as they are.
                        Toast.makeText(getApplicationContext(), "地图加载失败！", Toast.LENGTH_SHORT).show();
                    }
                }) //setting up permissions
                .request(); //requesting permission
    }


}
