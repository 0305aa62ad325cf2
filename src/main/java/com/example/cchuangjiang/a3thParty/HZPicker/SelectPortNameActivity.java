/*
 * Port-name picker screen: it prefills the input from the "hint" and "currentvalue" extras,
 * requests the port list from the app service, and shows it in a ListView. portNames holds the
 * full server list, and shownNames holds the filtered subset the adapter reads. filter rebuilds
 * shownNames from portNames and notifies the adapter, so shownNames is changed only through it.
 * Tapping a row returns that name, and the confirm button returns the trimmed typed text; both
 * come back as "selectedPort" with RESULT_OK.
 */
package com.example.cchuangjiang.a3thParty.HZPicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.PortNameDropdownItemBinding;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 港口选择：输入框显示 extra "hint" 和 "currentvalue"，列出后台的港口名（port_names），随输入过滤；
 * 点一行返回该港口名，点确定返回输入的名字，结果在 "selectedPort"（RESULT_OK）。
 */
public class SelectPortNameActivity extends AppBaseFragmentActivity {

    private EditText input;
    private List<String> portNames = new ArrayList<>();
    private List<String> shownNames = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_port_name_activity);
        input = findViewById(R.id.port_name_input);
        input.setHint(getIntent().getStringExtra("hint"));
        // The watcher is attached after this prefill, so this setText does not call filter, which
        // at this point would run before adapter exists.
        input.setText(getIntent().getStringExtra("currentvalue"));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering uses the trimmed text, e.g. typing " 宁波 " keeps every name containing
                // "宁波".
                filter(s.toString().trim());
            }
        });

        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shownNames.size();
            }

            @Override
            public Object getItem(int position) {
                return shownNames.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are re-bound to their existing view instead of being inflated
                // again.
                PortNameDropdownItemBinding item = convertView == null
                        ? PortNameDropdownItemBinding.inflate(getLayoutInflater(), parent, false)
                        : PortNameDropdownItemBinding.bind(convertView);
                item.text.setText(shownNames.get(position));
                return item.getRoot();
            }
        };
        ListView listView = findViewById(R.id.port_name_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered shownNames, not portNames, so the returned name is
                // the one the row shows.
                returnPort(shownNames.get(position));
            }
        });
        Button confirm = findViewById(R.id.port_name_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm returns whatever was typed, trimmed, even if it is empty or not in the
                // server list.
                returnPort(input.getText().toString().trim());
            }
        });
        loadPortNames();
    }

    /**
     * 只列出包含 key 的港口名，key 为空时全部列出
     */
    private void filter(String key) {
        shownNames.clear();
        // String.contains with an empty key is true for every name, so filter("") lists all; e.g.
        // key "港" keeps "宁波港" and drops "上海".
        for (String name : portNames) {
            if (name.contains(key)) {
                shownNames.add(name);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void returnPort(String portName) {
        Intent intent = new Intent();
        intent.putExtra("selectedPort", portName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void loadPortNames() {
        Map<String, String> params = new HashMap<>();
        // The sign is SignUtil.encryption of the sign key and this timestamp joined by "_", and
        // the same timestamp is sent alongside it.
        String timeStamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timeStamp);
        params.put("sign", SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timeStamp));

        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/port_names", false, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {
                // An empty reply only shows a toast; the current list is left as it was.
                if (ObjectUtils.isEmpty(response)) {
                    Toast.makeText(SelectPortNameActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                BaseResp<List<String>> baseResp = JSON.parseObject(response, new TypeReference<BaseResp<List<String>>>() {
                });
                // Any code other than 200 shows the service's own msg and leaves the list
                // unchanged.
                if (baseResp.code != 200) {
                    Toast.makeText(SelectPortNameActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                    return;
                }
                // The full list is replaced rather than appended to; when ObjectUtils reports data
                // as empty, it stays cleared.
                portNames.clear();
                if (ObjectUtils.isNotEmpty(baseResp.data)) {
                    portNames.addAll(baseResp.data);
                }
                // 打开时列出全部，输入后再过滤
                filter("");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a request error only a toast is shown; the user can still type a name and
                // confirm.
                Toast.makeText(SelectPortNameActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }
        });
    }
}
