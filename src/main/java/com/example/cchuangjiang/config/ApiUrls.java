/*
 * Holds the backend endpoints as constants, each built by appending an AppService.asmx method path
 * to HOST. Changing HOST therefore moves every endpoint at once.
 */
package com.example.cchuangjiang.config;

/**
 * App-service endpoints.
 */
public class ApiUrls {
    /**
     * Has no trailing slash, because every path appended below begins with one.
     */
    public static final String HOST = "https://www.app-backend.example";
    public static final String RANK_MAP_URL = HOST + "/api/AppService.asmx/rank_map";
    public static final String GOODS_LIST_URL = HOST + "/api/AppService.asmx/goods_list";
    public static final String BOATS_LIST_URL = HOST + "/api/AppService.asmx/boats_list";
    public static final String GET_BASIC = HOST + "/api/AppService.asmx/get_basic";
    public static final String USER_BASIC_INFO = HOST + "/api/AppService.asmx/user_basic_info";
    public static final String USER_UPLOAD_IMAGE = HOST + "/api/AppService.asmx/user_upload_image";
    public static final String USER_UPDATE_INFO = HOST + "/api/AppService.asmx/user_update_info";
}
