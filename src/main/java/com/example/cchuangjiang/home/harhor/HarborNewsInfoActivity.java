/*
 * Shows the details of one harbor news item fetched by its id. go() puts the int id into the
 * intent as a string extra. onCreate reads that id back, inflates the binding and calls
 * requestNewsInfo, which posts a signed request carrying the id and the user id. On a 200 response
 * the parsed data is stored in newsInfo and showNewsInfo copies its fields into the label bars. An
 * empty response, a non-200 code or a network error only shows a toast and leaves the views as
 * they are.
 */
package com.example.cchuangjiang.home.harhor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.SYWidget.SYLabelImageBarView;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.HarborNewsInfoBinding;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.home.harhor.entity.HarborNewsInfoResp;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HarborNewsInfoActivity extends AppBaseFragmentActivity  {

    String newsId;
    HarborNewsInfoBinding binding;

    private HarborNewsInfoResp newsInfo;

    /**
     * The id is turned into text, for example 42 becomes "42", because onCreate reads it back with
     * getStringExtra, which would return null for an int extra.
     */
    public static void go(Context context,int newsId) {
        Intent intent = new Intent(context,HarborNewsInfoActivity.class);
        intent.putExtra("id",""+newsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HarborNewsInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is null when the activity is started without the "id" extra that go() sets, and the
        // null is then sent as the id parameter.
        newsId = getIntent().getStringExtra("id");
        initView();
        requestNewsInfo();
    }

    private void showNewsInfo() {

        // A 200 response can still carry no data object, and this guard keeps every field read
        // below from failing on it.
        if (newsInfo == null) { return ; }

        binding.gknameLabelBar.setTextValue(newsInfo.gkname);
        binding.titleLabelBar.setTextValue(newsInfo.title);
        binding.unameLabelBar.setTextValue(newsInfo.uname);
        binding.mobileLabelBar.setTextValue(newsInfo.mobile);
        binding.addtimeLabelBar.setTextValue(newsInfo.addtime);
        // clicks is a number, so concatenating it with an empty string turns it into text, for
        // example 5 becomes "5".
        binding.clicksLabelBar.setTextValue(""+newsInfo.clicks);
        binding.ntxtBar.setTextValue(newsInfo.ntxt);

        if (ObjectUtils.isEmpty(newsInfo.imglist)) {
            binding.labelImageBar.setVisibility(View.GONE);
        } else {
            // Builds one ImageItem per entry in imglist and copies only its imgurl, even when that
            // value is null.
            List<SYLabelImageBarView.ImageItem> list = new ArrayList<>();
            for (HarborNewsInfoResp.ImglistDto img: newsInfo.imglist) {
                SYLabelImageBarView.ImageItem imageItem = new SYLabelImageBarView.ImageItem();
                imageItem.imageUrl = img.imgurl;
                list.add(imageItem);
            }
            if (ObjectUtils.isNotEmpty(list)) {
                binding.labelImageBar.setList(list);
            } else {
                binding.labelImageBar.setVisibility(View.GONE);
            }
        }
    }

    private void requestNewsInfo() {

        Map<String,String> params = new HashMap<>();
        String timeStamp = ApiClient.getTimeStame();
        // The signature covers the key joined to the same timestamp that is sent as TimeStamp, so
        // the server can check the two together.
        String signText = AppConfig.SIGN_KEY + "_" + timeStamp;
        params.put("TimeStamp", timeStamp);
        params.put("sign",  SignUtil.encryption(signText));
        params.put("id",newsId);
        params.put("uid", UserSession.userId());

        ApiClient.POSTContext(this, params, "https://api.portal.example/api/AppService.asmx/gkmtzx_info", true,new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {

                if(ObjectUtils.isEmpty(response)) {
                    Toast.makeText(HarborNewsInfoActivity.this,"数据返回为空",Toast.LENGTH_LONG).show();
                    return;
                }

                // The anonymous TypeReference keeps BaseResp's type argument, so data is parsed as
                // HarborNewsInfoResp and not as a generic map.
                BaseResp<HarborNewsInfoResp> baseResp = JSON.parseObject(response,
                        new TypeReference<BaseResp<HarborNewsInfoResp>>(){});

                // Any code other than 200 shows the server's msg and keeps the previous newsInfo.
                if (baseResp.code != 200) {
                    Toast.makeText(HarborNewsInfoActivity.this,baseResp.msg,Toast.LENGTH_LONG).show();
                    return;
                }

                // newsInfo is set before showNewsInfo runs because showNewsInfo reads only that
                // field.
                newsInfo = baseResp.data;
                showNewsInfo();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a toast is shown here, and nothing retries the request.
                Toast.makeText(HarborNewsInfoActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 初始化 View
     * */
    public void initView() {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
