/*
 * Lists the boats registered by the user whose id comes in the intent extra. onCreate binds the
 * adapter to recordList and starts one signed POST request. The request callback clears and
 * refills that same list object, so notifyDataSetChanged is enough to redraw. A tap moves the
 * adapter's single selected index.
 */
package com.example.cchuangjiang.home.record;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.SYWidget.BoatRecordAdapter;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.MatchBoatActivityBinding;
import com.example.cchuangjiang.home.record.entity.BoatWordBean;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 某用户登记的船舶（extra "userid"），从 boat_record_list 读取；点一行选中它。
 */
public class BoatRecordActivity extends AppBaseFragmentActivity {

    MatchBoatActivityBinding binding;
    private String userId;
    /**
     * The adapter is built on this list object, so it must be changed in place and never
     * reassigned.
     */
    private List<BoatWordBean> recordList = new ArrayList<>();
    private BoatRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MatchBoatActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userId = getIntent().getStringExtra("userid");
        binding.headView.setTitle("船舶记录");
        adapter = new BoatRecordAdapter(this, recordList);
        binding.matchList.setAdapter(adapter);
        binding.matchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点已选中的行取消选中
                adapter.setCurrentSelectedIndex(position == adapter.getCurrentSelectedIndex() ? -1 : position);
                adapter.notifyDataSetChanged();
            }
        });
        requestRecords();
    }

    private void requestRecords() {
        Map<String, String> params = new HashMap<>();
        // The same timestamp goes in as a parameter and into the signature, so the server can
        // recompute the sign from the request.
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        // Signature input is the sign key, an underscore and the timestamp.
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));
        params.put("userid", userId);

        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/boat_record_list", true, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                // An empty body leaves the current rows as they are.
                if (ObjectUtils.isEmpty(response)) {
                    Toast.makeText(BoatRecordActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // The TypeReference keeps the generic type, so data is parsed into BoatWordBean
                // objects rather than generic JSON objects.
                BaseResp<List<BoatWordBean>> baseResp = JSON.parseObject(response, new TypeReference<BaseResp<List<BoatWordBean>>>() {
                });
                // A code other than 200 shows the server's msg and keeps the rows already shown.
                if (baseResp.code != 200) {
                    Toast.makeText(BoatRecordActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // The list is cleared first, so an empty data array clears rows from an earlier
                // load.
                recordList.clear();
                if (ObjectUtils.isNotEmpty(baseResp.data)) {
                    recordList.addAll(baseResp.data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(BoatRecordActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }
}
