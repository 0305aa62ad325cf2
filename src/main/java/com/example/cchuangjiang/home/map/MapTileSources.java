package com.example.cchuangjiang.home.map;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

/**
 * 地图瓦片源，所有地图共用：底图和叠加在底图上的透明图层（航标）。
 * MapConfig 的几个名字都指向这里。
 */
public class MapTileSources {
    //底图：OpenStreetMap
    public static final OnlineTileSourceBase baseTileSource = TileSourceFactory.MAPNIK;
    //叠加图层：OpenSeaMap 航标（透明瓦片）
    public static final OnlineTileSourceBase overlayTileSource = TileSourceFactory.OPEN_SEAMAP;
}
