/*
 * Mirrors one element of the rank map response as nested beans. The outer object holds the message
 * and a result; the result holds the province, its total and a citylist wrapper; that wrapper
 * holds the list of city items. Each class has a no-argument constructor plus getters and setters,
 * so a reflective JSON mapper can build the tree field by field. A key missing from the JSON
 * leaves an object field null and an int field 0.
 */
package com.example.cchuangjiang.bean;

import java.util.List;

/**
 * 分布图排名（RANK_MAP_URL）返回数组中的一项：
 * {"message":"ok","result":{"province":"..","totalcount":n,"citylist":{"list":[{"portname":"..","kccount":n,
 * "hwcount":n,"latitude":"..","longitude":".."}]}}}
 */
public class PortRankResponse {
    private String message;
    private PortRankResult result;

    public PortRankResponse() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PortRankResult getResult() {
        return result;
    }

    public void setResult(PortRankResult result) {
        this.result = result;
    }

    /**
     * Nested static, so it can be created without an outer PortRankResponse instance, which a
     * mapper needs.
     */
    public static class PortRankResult {
        private String province;
        private int totalcount;
        private CityList citylist;

        public PortRankResult() {
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public CityList getCitylist() {
            return citylist;
        }

        public void setCitylist(CityList citylist) {
            this.citylist = citylist;
        }

        /**
         * Extra layer matching the citylist object, which wraps the array under the key list.
         * Callers reach the items through getCitylist().getList() and must null-check both steps.
         */
        public static class CityList {
            private List<CityItem> list;

            public CityList() {
            }

            public List<CityItem> getList() {
                return list;
            }

            public void setList(List<CityItem> list) {
                this.list = list;
            }

            public static class CityItem {
                private String portname;
                private int kccount;
                private int hwcount;
                /**
                 * Coordinates arrive as JSON strings and are kept as text, so any numeric use
                 * needs parsing first.
                 */
                private String latitude;
                private String longitude;

                public CityItem() {
                }

                public String getPortname() {
                    return portname;
                }

                public void setPortname(String portname) {
                    this.portname = portname;
                }

                public int getKccount() {
                    return kccount;
                }

                public void setKccount(int kccount) {
                    this.kccount = kccount;
                }

                public int getHwcount() {
                    return hwcount;
                }

                public void setHwcount(int hwcount) {
                    this.hwcount = hwcount;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }
            }
        }
    }
}
