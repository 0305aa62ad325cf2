/*
 * Signs the user in. A tap on the login button builds a signed form from the two inputs and posts
 * it to user_login, and the answer arrives in a ResponseCallback. An empty body, a non-200 code or
 * missing data only shows a toast and keeps the screen open. On success the returned user object
 * is copied field by field into userSession, which the other screens read, and the screen closes
 * with RESULT_OK. A failed request shows a retry toast.
 */
package com.example.cchuangjiang.me.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录：账号 + 密码，user_login 成功后把返回的用户存进 UserSession，以 RESULT_OK 关闭。
 * 密码错误时只显示服务器的 msg，什么也不存。
 */
public class LoginActivity extends AppBaseFragmentActivity {

    EditText accountInput;
    EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        accountInput = findViewById(R.id.account_input);
        passwordInput = findViewById(R.id.password_input);
        findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLogin();
            }
        });
    }

    private void requestLogin() {

        Map<String,String> params = new HashMap<>();
        // The sign is computed from SIGN_KEY and the same timestamp that goes out as TimeStamp, so
        // both must come from this one getTimeStame call.
        String timeStampKey = ApiClient.getTimeStame();
        String signText = AppConfig.SIGN_KEY + "_" + timeStampKey;
        params.put("TimeStamp", timeStampKey);
        params.put("sign",  SignUtil.encryption(signText));
        // The account is trimmed of surrounding spaces; the password is sent exactly as typed, so
        // any spaces in it count.
        params.put("account", accountInput.getText().toString().trim());
        params.put("password", passwordInput.getText().toString());

        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/user_login", true, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {

                // An empty body is reported here and never reaches the parser.
                if(ObjectUtils.isEmpty(response)) {
                    Toast.makeText(LoginActivity.this,"数据返回为空",Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<JSONObject> baseResp = JSON.parseObject(response,
                        new TypeReference<BaseResp<JSONObject>>(){});

                // 账号不存在 / 密码错误：显示服务器的 msg，不存任何东西
                if (baseResp.code != 200 || baseResp.data == null) {
                    Toast.makeText(LoginActivity.this,baseResp.msg,Toast.LENGTH_LONG).show();
                    return;
                }

                JSONObject user = baseResp.data;
                // The 18 values go in the fixed order update expects; a key missing from data
                // fills its slot with null, since JSONObject.getString returns null for an absent
                // key.
                userSession.update(user.getString("account"), user.getString("password"), user.getString("name"),
                        user.getString("mobile"), user.getString("bei5"), user.getString("bei6"), user.getString("bei7"),
                        user.getString("bei8"), user.getString("bei9"), user.getString("bei10"), user.getString("bei11"),
                        user.getString("bei12"), user.getString("bei13"), user.getString("bei14"), user.getString("province"),
                        user.getString("city"), user.getString("userid"), user.getString("token"));

                // RESULT_OK is set only on this path, so a caller sees success only once the
                // session holds the user.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LoginActivity.this,"请求失败请重试",Toast.LENGTH_LONG).show();
            }
        });
    }
}
