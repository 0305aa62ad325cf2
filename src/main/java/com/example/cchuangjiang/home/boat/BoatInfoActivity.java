/*
 * Shows one boat record. onCreate takes the id from the launching intent, and requestBoatInfo
 * posts it with a timestamp and sign to boat_info. A successful reply is parsed into a BoatBeans
 * whose fields fill seven SYLabelBarView rows. An empty body, a non-200 code, missing data or a
 * failed call each end in a long toast and leave the rows untouched.
 */
package com.example.cchuangjiang.home.boat;

import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelBarView;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.home.boat.entity.BoatBeans;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 船源详情（extra "id"），打开即从 boat_info 读取。
 */
public class BoatInfoActivity extends AppBaseFragmentActivity {

    /**
     * Read once in onCreate; null if the intent has no "id" extra, and sent as the id parameter as
     * it is.
     */
    private String boatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boat_info_activity);
        boatId = getIntent().getStringExtra("id");
        requestBoatInfo();
    }

    /**
     * Each field goes to its label bar unchanged, so an absent field is passed as null; the bars
     * are looked up by id on every call.
     */
    private void showBoatInfo(BoatBeans boat) {
        ((SYLabelBarView) findViewById(R.id.szgLabelBar)).setTextValue(boat.getSzg());
        ((SYLabelBarView) findViewById(R.id.mdgLabelBar)).setTextValue(boat.getMdg());
        ((SYLabelBarView) findViewById(R.id.cityLabelBar)).setTextValue(boat.getCity());
        ((SYLabelBarView) findViewById(R.id.cpdwLabelBar)).setTextValue(boat.getCpdw());
        ((SYLabelBarView) findViewById(R.id.zhrqLabelBar)).setTextValue(boat.getZhrq1());
        ((SYLabelBarView) findViewById(R.id.ownerLabelBar)).setTextValue(boat.getName());
        ((SYLabelBarView) findViewById(R.id.timeLabelBar)).setTextValue(boat.getTime());
    }

    private void requestBoatInfo() {
        Map<String, String> params = new HashMap<>();
        // One timestamp is both sent as TimeStamp and joined to SIGN_KEY with an underscore for
        // the sign, so both must come from this single call.
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("id", boatId);

        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/boat_info", true, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (ObjectUtils.isEmpty(response)) {
                    Toast.makeText(BoatInfoActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // The anonymous TypeReference keeps the generic type, so data is parsed as
                // BoatBeans instead of a plain JSON object.
                BaseResp<BoatBeans> baseResp = JSON.parseObject(response, new TypeReference<BaseResp<BoatBeans>>() {
                });
                // Both a non-200 code and a missing data object show the server's msg.
                if (baseResp.code != 200 || baseResp.data == null) {
                    Toast.makeText(BoatInfoActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                showBoatInfo(baseResp.data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BoatInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }
}
