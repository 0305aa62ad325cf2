/*
 * Changes the signed-in user's mobile in two steps that share one helper. The "获取验证码" button on
 * the phone bar sends the typed number to phone_code, and the submit button sends userid, number
 * and code to phone_update. post adds the timestamp and sign, sends the call and shows the
 * backend's msg for either method. Only a 200 answer to the submit step rewrites the session with
 * the new number and closes the screen with RESULT_OK; a code request leaves the screen open so
 * the code can be typed.
 */
package com.example.cchuangjiang.me.meInfo;

import android.os.Bundle;
import android.text.InputType;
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
import com.example.cchuangjiang.databinding.ActivityEditPhoneBinding;
import com.example.cchuangjiang.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 修改手机：新号码，"获取验证码"（phone_code），验证码，提交（phone_update）；
 * 成功后 session 里的手机号也换成新号码，以 RESULT_OK 关闭。
 */
public class EditPhoneActivity extends AppBaseFragmentActivity {

    ActivityEditPhoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The input type reaches the bar as the text "KeyBoardType:" followed by the InputType
        // number, giving a phone keypad here and a digit keypad for the code.
        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:" + InputType.TYPE_CLASS_PHONE);
        binding.smsCodeInputBar.setEditInputType(this, "KeyBoardType:" + InputType.TYPE_CLASS_NUMBER);
        binding.phoneInputBar.setRightExtraView("获取验证码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> params = new HashMap<>();
                params.put("mobile", binding.phoneInputBar.getTextValue());
                // With isSubmit false, whatever the answer, only its msg is shown.
                post("phone_code", params, false);
            }
        });
        binding.zhuczh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> params = new HashMap<>();
                params.put("userid", UserSession.userId());
                params.put("mobile", binding.phoneInputBar.getTextValue());
                params.put("code", binding.smsCodeInputBar.getTextValue());
                post("phone_update", params, true);
            }
        });
    }

    /**
     * Shows the backend's msg; after a successful phone_update (isSubmit) the session gets the new
     * mobile and the screen closes.
     */
    private void post(String method, Map<String,String> params, final boolean isSubmit) {
        // The number is read before the request goes out, so the session later gets the number
        // that was sent even if the field is edited while waiting.
        final String mobileValue = params.get("mobile");
        String timeStampKey = ApiClient.getTimeStame();
        String signText = AppConfig.SIGN_KEY + "_" + timeStampKey;
        // These two keys are added to the caller's map itself, after the method-specific values.
        params.put("TimeStamp", timeStampKey);
        params.put("sign",  SignUtil.encryption(signText));

        ApiClient.POSTContext(this, params, ApiUrls.HOST + "/api/AppService.asmx/" + method, true, new ResponseCallback() {
            @Override
            public void onResponse(String response, int id) {

                if(ObjectUtils.isEmpty(response)) {
                    Toast.makeText(EditPhoneActivity.this,"数据返回为空",Toast.LENGTH_LONG).show();
                    return;
                }

                BaseResp<Object> baseResp = JSON.parseObject(response, new TypeReference<BaseResp<Object>>(){});
                Toast.makeText(EditPhoneActivity.this,baseResp.msg,Toast.LENGTH_LONG).show();
                // The msg toast above runs for every parsed answer; only a 200 answer to
                // phone_update goes on.
                if (baseResp.code != 200 || !isSubmit) {
                    return;
                }

                // mobileValue replaces the mobile; every other argument is the current session
                // value read back through its accessors, so the session keeps its user id and
                // token.
                userSession.update(userSession.userAccount(), userSession.mima(), UserSession.userName(), mobileValue,
                        UserSession.get("bei5"), UserSession.get("bei6"), UserSession.get("bei7"), UserSession.qymc(),
                        UserSession.get("bei9"), UserSession.get("bei10"), UserSession.get("bei11"),
                        UserSession.get("bei12"), UserSession.get("bei13"), UserSession.get("bei14"),
                        UserSession.get("province"), UserSession.get("city"), UserSession.userId(), UserSession.userToken());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(EditPhoneActivity.this,"请求失败请重试",Toast.LENGTH_LONG).show();
            }
        });
    }
}
