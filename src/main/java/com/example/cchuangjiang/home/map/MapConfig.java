package com.example.cchuangjiang.home.map;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;

/**
 * 地图配置：瓦片源的另一组名字，定义见 MapTileSources
 */
public class MapConfig {
    public static final OnlineTileSourceBase BASE_TILE_SOURCE = MapTileSources.baseTileSource;
    public static final OnlineTileSourceBase TILE_SOURCE = BASE_TILE_SOURCE;
    public static final OnlineTileSourceBase OVERLAY_TILE_SOURCE = MapTileSources.overlayTileSource;
}
