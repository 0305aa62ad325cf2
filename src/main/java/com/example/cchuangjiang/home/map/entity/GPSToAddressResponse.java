/*
 * Reverse-geocode result in which every level may be null, so callers check response, result and
 * formatted_address in turn before use.
 */
package com.example.cchuangjiang.home.map.entity;

/**
 * 逆地理编码（坐标 -> 地址）的返回：
 * {"result":{"formatted_address":"..","addressComponent":{"province":"..","city":"..","county":"..","address":".."}}}
 */
public class GPSToAddressResponse {
    public Result result;

    public GPSToAddressResponse() {
    }

    public static class Result {
        public String formatted_address;
        public AddressComponent addressComponent;

        public Result() {
        }
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String county;
        public String address;

        public AddressComponent() {
        }
    }
}
