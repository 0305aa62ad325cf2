/*
 * Info window that only shows a view the caller has already filled in; opening and closing do
 * nothing extra.
 */
package com.example.cchuangjiang.home.harborBoat;

import android.view.View;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.infowindow.InfoWindow;

/**
 * 船位标记的信息窗：显示调用方已填好内容的视图（R.layout.habor_boat_extrainfo）
 */
public class PortBoatInfoWindow extends InfoWindow {

    public PortBoatInfoWindow(View view, MapView mapView) {
        super(view, mapView);
    }

    @Override
    public void onOpen(Object item) {
    }

    @Override
    public void onClose() {
    }
}
