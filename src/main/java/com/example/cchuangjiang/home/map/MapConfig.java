package com.example.cchuangjiang.home.map;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;

/**
 * 地图瓦片源，所有地图共用：底图和叠加在底图上的透明图层（航标）。
 */
public class MapConfig {
    //底图：OpenStreetMap
    public static final OnlineTileSourceBase BASE_TILE_SOURCE = TileSourceFactory.MAPNIK;
    //叠加图层：OpenSeaMap 航标（透明瓦片）
    public static final OnlineTileSourceBase OVERLAY_TILE_SOURCE = TileSourceFactory.OPEN_SEAMAP;
}
