/*
 * Shows another user's profile read-only, reusing the layout of the own-profile screen. onCreate
 * reads the "userid" extra, hides every bar and button that only the own profile uses, then posts
 * a signed user_info request for that id. The answer's data object fills the name, mobile, type
 * and region bars, and the company bars are filled or hidden by the user type. An empty body, a
 * non-200 code or missing data shows a toast and leaves the bars as the layout drew them.
 */
package com.example.cchuangjiang.me.personInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.MeActivityBinding;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 其他用户的资料（extra "userid"），由 user_info 取得，显示在 MeActivityBinding 的标签栏里。
 * 只属于自己资料页的按钮和栏都隐藏。
 */
public class OtherUserDetailActivity extends AppBaseFragmentActivity {

    String userId;
    MeActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The field keeps whatever the extra held, null when the starter put none, and that is the
        // id the request sends.
        userId = getIntent().getStringExtra("userid");
        // initView runs before the request, so the own-profile controls are already gone when any
        // answer arrives.
        initView();
        requestUserInfo();
    }

    /**
     * 初始化 View：标题，隐藏自己资料页才有的栏和按钮
     * */
    public void initView() {
        binding.headView.setTitle("用户资料");
        View[] views = {binding.accountLabelBar, binding.meEntLabelBar, binding.levelLabelBar, binding.remarkTextView,
                binding.oicqImageBar, binding.meEdit, binding.editPhone, binding.editPwd, binding.cancelUser};
        for (View view : views) {
            // GONE rather than INVISIBLE also takes their space out of the layout.
            view.setVisibility(View.GONE);
        }
    }

    private void showUserInfo(JSONObject info) {
        binding.nameLabelBar.setTextValue(info.getString("name"));
        binding.mobileLabelBar.setTextValue(info.getString("mobile"));
        // bei9 holds the user type text, which is shown here and tested below.
        binding.personOrCompanyLabelBar.setTextValue(info.getString("bei9"));
        binding.privonceOrCityLabelBar.setTextValue(info.getString("province") + " " + info.getString("city"));
        // 公司栏只给公司用户显示
        if ("公司".equals(info.getString("bei9"))) {
            binding.companyNameLabelBar.setTextValue(info.getString("compName"));
            binding.companyIndustryLabelBar.setTextValue(info.getString("hy"));
        } else {
            // These bars are hidden rather than left blank, and nothing on this screen makes them
            // visible again.
            binding.companyNameLabelBar.setVisibility(View.GONE);
            binding.companyIndustryLabelBar.setVisibility(View.GONE);
        }
    }

    private void requestUserInfo() {

        Map<String,String> params = new HashMap<>();
        String timeStampKey = ApiClient.getTimeStame();
        String signText = AppConfig.SIGN_KEY + "_" + timeStampKey;
        params.put("TimeStamp", timeStampKey);
        params.put("sign",  SignUtil.encryption(signText));
        params.put("userid", userId);

        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/user_info", true, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {

                if(ObjectUtils.isEmpty(response)) {
                    Toast.makeText(OtherUserDetailActivity.this,"数据返回为空",Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<JSONObject> baseResp = JSON.parseObject(response,
                        new TypeReference<BaseResp<JSONObject>>(){});

                // A 200 code alone is not enough: data must be present too, otherwise the server
                // msg is shown.
                if (baseResp.code != 200 || baseResp.data == null) {
                    Toast.makeText(OtherUserDetailActivity.this,baseResp.msg,Toast.LENGTH_LONG).show();
                    return;
                }

                showUserInfo(baseResp.data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(OtherUserDetailActivity.this,"请求失败请重试",Toast.LENGTH_LONG).show();
            }
        });
    }
}
