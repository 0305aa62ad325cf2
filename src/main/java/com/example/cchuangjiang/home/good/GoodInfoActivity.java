/*
 * Shows one goods record. onCreate inflates GoodInfoBinding, hides the action row, reads the id
 * extra and calls requestGoodInfo, which posts the id with a timestamp and sign to goods_info. A
 * reply with code 200 and a data object is parsed into GoodsBean and written into seven label bars
 * through the binding; an empty body, any other code, missing data or a failed call only shows a
 * long toast.
 */
package com.example.cchuangjiang.home.good;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.GoodInfoBinding;
import com.example.cchuangjiang.home.good.entity.GoodsBean;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 货源详情（extra "id"），打开即从 goods_info 读取。
 */
public class GoodInfoActivity extends AppBaseFragmentActivity {

    /**
     * Set in onCreate before anything else uses it; the response callback reaches the label bars
     * through it.
     */
    GoodInfoBinding binding;
    private String goodId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GoodInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        goodId = getIntent().getStringExtra("id");
        // 发布、下单、升级会员不在这个界面做
        ((View) binding.goodPublishButton.getParent()).setVisibility(View.GONE);
        requestGoodInfo();
    }

    private void showGoodInfo(GoodsBean good) {
        binding.nameLabelBar.setTextValue(good.getTitle());
        binding.fromLabelBar.setTextValue(good.getSfqx());
        // Province and city are joined with no separator, so Jiangsu and Nanjing give
        // JiangsuNanjing.
        binding.fromCityLabelBar.setTextValue(good.getCFPrivince() + good.getCFCity());
        binding.toLabelBar.setTextValue(good.getMdqx());
        binding.turnLabelBar.setTextValue(good.getHwzl());
        binding.startDateLabelBar.setTextValue(good.getZhrq1());
        binding.endDateLabelBar.setTextValue(good.getFinishtime());
    }

    private void requestGoodInfo() {
        Map<String, String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        // The sign covers SIGN_KEY, an underscore and the same timestamp sent as TimeStamp.
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("id", goodId);

        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/goods_info", true, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                if (ObjectUtils.isEmpty(response)) {
                    Toast.makeText(GoodInfoActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // The TypeReference keeps the GoodsBean type for data.
                BaseResp<GoodsBean> baseResp = JSON.parseObject(response, new TypeReference<BaseResp<GoodsBean>>() {
                });
                if (baseResp.code != 200 || baseResp.data == null) {
                    Toast.makeText(GoodInfoActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                showGoodInfo(baseResp.data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(GoodInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }
}
