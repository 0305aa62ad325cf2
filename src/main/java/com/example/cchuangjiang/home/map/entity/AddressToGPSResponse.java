/*
 * Geocode result. Check location for null before reading it, because lat and lon are primitives
 * that would read as 0.0.
 */
package com.example.cchuangjiang.home.map.entity;

/**
 * 地理编码（地址 -> 坐标）的返回：{"location":{"lat":31.35,"lon":118.39},...}，找不到时没有 location
 */
public class AddressToGPSResponse {
    public Location location;

    public AddressToGPSResponse() {
    }

    public static class Location {
        public double lat;
        public double lon;

        public Location() {
        }
    }
}
