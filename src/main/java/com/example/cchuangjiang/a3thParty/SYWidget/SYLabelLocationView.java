/*
 * Shows a map panel built on osmdroid. The constructor inflates the layout, finds the MapView and
 * configures it once through initMap: a base tile source, a second tile layer from MapConfig drawn
 * over it, zoom limits and a fixed starting view. setRemark then zooms in on a given point and
 * places a marker icon there.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.home.map.MapConfig;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.MapTileProviderBasic;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.IconOverlay;
import org.osmdroid.views.overlay.TilesOverlay;

public class SYLabelLocationView extends RelativeLayout {
    private MapView mapView;

    public SYLabelLocationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.sy_label_location_view, this, true);

        mapView = findViewById(R.id.mapview);
        initMap();
    }

    /**
     * Runs from the constructor. Calling it again adds one more overlay tile layer, because the
     * overlay list is not cleared first.
     */
    public void initMap(){
        //使用互联网
        mapView.setUseDataConnection(true);
        //设置底图瓦片源
        mapView.setTileSource(MapConfig.BASE_TILE_SOURCE);

        //创建叠加图层的瓦片提供者
        MapTileProviderBasic mProvider = new MapTileProviderBasic(getContext(), MapConfig.OVERLAY_TILE_SOURCE);
        //将MapTileProviderBasic加入到TilesOverlay中
        TilesOverlay mTilesOverlay = new TilesOverlay(mProvider, getContext());
        //将TilesOverlay加入到MapView中
        mapView.getOverlayManager().add(mTilesOverlay);

        //设置缩放
        mapView.setMinZoomLevel((double)3);
        // Users can zoom between 3 and 18. The starting zoom of 11 below and the zoom of 14 used
        // by setRemark both fall inside this range.
        mapView.setMaxZoomLevel((double)18);
        //设置DPI，使地图适合当前设备的DPI
        mapView.setTilesScaledToDpi(true);

        IMapController controller = mapView.getController();
        //设置地图加载时的初始比例
        controller.setZoom((double)11);
        //设置中心点的位置
        controller.setCenter(new GeoPoint(43.9,125.33));
        //隐藏内置的缩放控件
        mapView.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
        //设置多点触控手势
        mapView.setMultiTouchControls(true);
        // Keeps the base tile layer drawing underneath the extra TilesOverlay added above.
        mapView.getOverlayManager().getTilesOverlay().setEnabled(true);
        mapView.setSelected(true);
    }

    public void setRemark(GeoPoint markerPoint){
        // Each call decodes the marker bitmap again and adds a new IconOverlay. Markers from
        // earlier calls stay on the map alongside it.
        Bitmap bt = BitmapFactory.decodeResource(getResources(), R.drawable.map_markers_select);
        //获取MapView的控制器
        IMapController ctr = mapView.getController();
        //设置地图的缩放值
        ctr.setZoom((double)14);

        //以标记点为地图中心
        ctr.setCenter(markerPoint);

        BitmapDrawable marker = new BitmapDrawable(getResources(), bt);

        IconOverlay overlay = new IconOverlay(markerPoint, marker);
        mapView.getOverlays().add(overlay);
    }

}
