/*
 * Shows the signed-in user's profile, lets the user edit it and sends the changes to the server.
 * onCreate inflates the view binding and sets up each input bar: keyboard types, pickers fed from
 * array resources, and the person/company toggle that shows or hides the company-only bars. It
 * then calls loadBasicInfo to fill the bars from the server. A licence image picked for the
 * idCardInputBar comes back through onActivityResult, which shows it and uploads it; the server's
 * file name is kept in uploadedFileName and sent as cimg on submit. A successful submit also
 * rewrites the local userSession profile and closes the screen.
 */
package com.example.cchuangjiang.me.meInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.Advert.AdvertManager;
import com.example.cchuangjiang.a3thParty.SYWidget.ChangeStatusListener;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.a3thParty.crypto.Base64Util;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.databinding.MeEditActivityBinding;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.me.entity.GetBasicResp;
import com.example.cchuangjiang.me.entity.UserUploadImageResp;
import com.example.cchuangjiang.utils.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MeEditActivity extends AppBaseFragmentActivity {
    /**
     * Assigned in onCreate before loadBasicInfo runs, so every network callback below can rely on
     * it being set.
     */
    MeEditActivityBinding binding;
    /**
     * Null until an upload response reports ok. With several images, each successful response
     * overwrites it, so the last response to arrive wins. If submit runs before any upload
     * succeeds, no cimg parameter is sent.
     */
    String uploadedFileName;//上传的文件名

    /**
     * 加载数据
     */
    private void loadBasicInfo() {
        Map<String,String> params=new HashMap<>();
        params.put("token",userSession.userToken());
        // The aid parameter is the user id plus 100, written as a decimal string and passed
        // through Base64Util.encode. For example, user id "42" gives the string "142" before
        // encoding. Integer.parseInt throws NumberFormatException if userId() is not a plain
        // integer.
        params.put("aid", Base64Util.encode(("" + (Integer.parseInt(userSession.userId()) + 100)  ).getBytes()));
        String url= ApiUrls.USER_BASIC_INFO;

        ApiClient.POSTContext(this, params, url, true, new ResponseCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(MeEditActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response==null) {
                    Toast.makeText(MeEditActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d("AppBaseFragmentActivity",response);
                GetBasicResp resp = JSON.parseObject(response, new TypeReference<GetBasicResp>() {});
                // The comparison is case-insensitive and is made on the literal, so a null message
                // counts as a failure and not a crash here.
                if (!"ok".equalsIgnoreCase(resp.message)) {
                    Toast.makeText(MeEditActivity.this, resp.getErrMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                GetBasicResp.BcyhxxDTO bcyhxxDTO = resp.bcyhxx;
                if (ObjectUtils.isEmpty(bcyhxxDTO)) {
                    Toast.makeText(MeEditActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    return;
                }
                List<GetBasicResp.BcyhxxDTO.ListDTO> listDTOS = bcyhxxDTO.list;
                if (ObjectUtils.isEmpty(listDTOS)) {
                    Toast.makeText(MeEditActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only the first record in the list is used; any others are ignored.
                GetBasicResp.BcyhxxDTO.ListDTO listDTO = listDTOS.get(0);
                binding.personOrCompanyInputBar.setTextValue(listDTO.gs);
                binding.meEntenInputBar.setTextValue(listDTO.lx);
                binding.nameInputBar.setTextValue(listDTO.name);
                // A certified status locks the name bar and shows the tip built in onCreate.
                // Otherwise the tip is hidden, but the bar's editability is left as it was.
                if (listDTO.certstatus.equalsIgnoreCase("已认证")) {
                    binding.nameInputBar.setIsEditable(false);
                    findViewById(R.id.nameModifyTip).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.nameModifyTip).setVisibility(View.GONE);
                }
                binding.phoneInputBar.setTextValue(listDTO.mobile);
                binding.proviceAndCityInputBar.setTextValue(listDTO.sf);
                binding.proviceAndCityInputBar.setTextTwoValue(listDTO.city);
                // The company-only bars are only made visible in this branch. For other values
                // nothing here hides them, so their visibility comes from the layout or the toggle
                // listener.
                if (listDTO.gs.startsWith("公司")) {
                    binding.companyNameInputBar.setTextValue(listDTO.qymc);
                    binding.companyNameInputBar.setVisibility(View.VISIBLE);
                    binding.industryInputBar.setTextValue(listDTO.sortid);
                    binding.industryInputBar.setVisibility(View.VISIBLE);
                    binding.idCardInputBar.setVisibility(View.VISIBLE);
                    List<SYInputImageBarView.ImageItem> listImageItem = new ArrayList<>();
                    SYInputImageBarView.ImageItem imageItem =null;
                    // A licence item is built, with index 0, only when the server returned a
                    // non-empty cimg. The possibly empty list is still set on the bar, which
                    // replaces whatever it showed before.
                    if(ObjectUtils.isNotEmpty(listDTO.cimg)) {
                        imageItem =new SYInputImageBarView.ImageItem(listDTO.cimg,0);
                    }
                    if (ObjectUtils.isNotEmpty(imageItem)) {
                        Log.d("AppBaseFragmentActivity",imageItem.serverUrl);
                        listImageItem.add(imageItem);
                    }
                    binding.idCardInputBar.setList(listImageItem);
                    binding.remarkTextBar.setTextValue(listDTO.qyjj);
                    binding.remarkTextBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /*上传图片*/
    private void uploadImage(SYInputImageBarView.ImageItem imageItem) {
        // The item's show URL is treated as a local path. Only an existing regular file is
        // uploaded; anything else, such as a server URL, falls through to the "select business
        // licence" toast.
        File file=new File(imageItem.getShowUrl());
        if (file.isFile() && file.exists()) {
            Map<String,String> params=new HashMap<>();
            params.put("token",userSession.userToken());
            String url = ApiUrls.USER_UPLOAD_IMAGE;
            // The file goes up under the multipart field name "file1", with the token as the only
            // other parameter.
            ApiClient.uploadImageContext(this, params, "file1", file, url, true, new ResponseCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(MeEditActivity.this, "上传失败、检查网络链接", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d("AppBaseFragmentActivity",String.valueOf(response));
                    if (response == null) {
                        Toast.makeText(MeEditActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    UserUploadImageResp resp = JSON.parseObject(response, new TypeReference<UserUploadImageResp>() {});

                    if (!"ok".equalsIgnoreCase(resp.message)) {
                        // Only E_USER_NOT_EXIST gets its own message; every other non-ok reply is
                        // reported like a network failure.
                        if("E_USER_NOT_EXIST".equals(resp.message)){
                            Toast.makeText(MeEditActivity.this, "上传失败、用户id不存在", Toast.LENGTH_LONG).show();
                        }else {
                            Toast.makeText(MeEditActivity.this, "上传失败、检查网络链接", Toast.LENGTH_LONG).show();
                        }

                        return;
                    }
                    uploadedFileName = resp.fname;
                    Toast.makeText(MeEditActivity.this, "上传成功", Toast.LENGTH_LONG).show();
                }
            });

        } else {
            Toast.makeText(this, "请选择公司营业执照", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * 上传文件
     *
     * @param imageList list
     * @param dataTp    营业执照传 0
     */
    private void uploadImages(List<SYInputImageBarView.ImageItem> imageList, String dataTp, SYInputImageBarView syInputImageBarView) {
        // Each image starts its own independent upload. No ordering between the responses is
        // enforced, so uploadedFileName ends up holding whichever successful reply comes last.
        for (SYInputImageBarView.ImageItem item : imageList) {
            uploadImage(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        List<SYInputImageBarView.ImageItem> imageItems = new ArrayList<>();
        for (LocalMedia item : selectList) {
            imageItems.add(new SYInputImageBarView.ImageItem(item));
        }

        // Results are matched by the idCardInputBar's view id, the same id embedded in its
        // input-type string in onCreate. Any other request code builds the list but does nothing
        // with it.
        if (requestCode == binding.idCardInputBar.getId()) {
            binding.idCardInputBar.setList(imageItems);
            uploadImages(imageItems, "0", binding.idCardInputBar);
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MeEditActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The tip is built once, from the service contact held by the AdvertManager singleton at
        // creation time.
        String nameTip = "以实名认证通过，不能修改姓名，如需修改请联系客服" + AdvertManager.getInstance().serviceContact + "（王）。";
        binding.nameModifyTip.setText(nameTip);
        //手机号码
        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:" + InputType.TYPE_CLASS_PHONE);
        // Opening the phone editor also finishes this screen, so returning to the profile reopens
        // it and reloads fresh data.
        binding.phoneInputBar.setRightExtraView("修改手机", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MeEditActivity.this, EditPhoneActivity.class);
                startActivity(intent);
                finish();
            }
        });
        //意向工种
        binding.meEntenInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.array_job_options_58);
        //是，个人还是公司
        binding.personOrCompanyInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.array_person_or_company, new ChangeStatusListener() {
            @Override
            public boolean willChanageStatus(int barId, Object retObj) {
                // Values ending in neither suffix leave every bar's visibility unchanged. The
                // listener returns true for any value, including null.
                if (retObj != null && retObj instanceof String) {
                    String strValue = (String) retObj;
                    if (strValue.endsWith("公司")) {
                        binding.companyNameInputBar.setVisibility(View.VISIBLE);
                        binding.industryInputBar.setVisibility(View.VISIBLE);
                        binding.idCardInputBar.setVisibility(View.VISIBLE);
                        binding.remarkTextBar.setVisibility(View.VISIBLE);
                    } else if (strValue.endsWith("个人")) {
                        binding.companyNameInputBar.setVisibility(View.GONE);
                        binding.industryInputBar.setVisibility(View.GONE);
                        binding.idCardInputBar.setVisibility(View.GONE);
                        binding.remarkTextBar.setVisibility(View.GONE);

                    }
                }
                return true;
            }
        });
        // The person/company bar is set non-editable after its picker and listener are attached.
        binding.personOrCompanyInputBar.setIsEditable(false);

        //姓名
        binding.nameInputBar.setEditInputType(this, "KeyBoardType:" + InputType.TYPE_CLASS_TEXT);

        //公司名称
        binding.companyNameInputBar.setEditInputType(this, "KeyBoardType:" + InputType.TYPE_CLASS_TEXT);

        //省份 城市
        binding.proviceAndCityInputBar.setEditInputType(this, "HZAreaPickerView:file:city");

        //行业
        binding.industryInputBar.setEditInputType(this, "HZAreaPickerView:source:" + R.array.company_industry_types);

        //营业执照
        binding.idCardInputBar.setEditInputType(this, "KeyBoardType:" + binding.idCardInputBar.getId());

        //备注
        binding.remarkTextBar.setEditInputType(this, "KeyBoardType:" + InputType.TYPE_CLASS_TEXT);
        //提交
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the form's required-field check fails, nothing is read or sent.
                if (!binding.syFrom.checkRequire(true, MeEditActivity.this)) {
                    return;
                }
                final String mobileValue = binding.phoneInputBar.getTextValue();

                final String lx = binding.meEntenInputBar.getTextValue();

                final String personOrComany = binding.personOrCompanyInputBar.getTextValue();
                final String nameValue = binding.nameInputBar.getTextValue();

                final String proviceValue = binding.proviceAndCityInputBar.getTextValue();
                final String cityValue = binding.proviceAndCityInputBar.getTextTwoValue();
                // Only the company name is blanked when its bar is hidden. Industry and remark are
                // sent as read, even while they are hidden.
                final String companyNameValue = binding.companyNameInputBar.getVisibility() == View.VISIBLE ? binding.companyNameInputBar.getTextValue() : "";
                final String industryValue = binding.industryInputBar.getTextValue();
                final String remarkValue = binding.remarkTextBar.getTextValue();

                Map<String,String> params=new HashMap<>();
                params.put("token",userSession.userToken());
                params.put("mobile",mobileValue);
                params.put("province",proviceValue);
                params.put("city",cityValue);
                // The selected job value is sent twice, as lx and as type.
                params.put("lx",lx);
                params.put("name",nameValue);
                // Email and gender are not on this form; they are copied back from the session
                // entries "bei7" and "bei5".
                params.put("email",userSession.get("bei7"));
                params.put("gender",userSession.get("bei5"));
                params.put("type",lx);
                params.put("qymc",companyNameValue);
                params.put("qyjj",remarkValue);
                params.put("hy",industryValue);
                // cimg is added only after a successful upload in this visit, so a submit without
                // a new image leaves the server's stored image to the server.
                if(ObjectUtils.isNotEmpty(uploadedFileName)){
                    params.put("cimg",uploadedFileName);
                }
                String url = ApiUrls.USER_UPDATE_INFO;
                ApiClient.POSTContext(MeEditActivity.this, params, url, true, new ResponseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        binding.submitButton.setEnabled(true);
                        binding.submitButton.setText("提交");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Any parse failure, including a reply without a message field, lands
                            // in the catch block below and only shows a toast.
                            JSONObject result = JSON.parseObject(response);
                            String message = result.getString("message");
                            if (message.toLowerCase().equals("ok")) {
                                Toast.makeText(MeEditActivity.this, "修改成功", Toast.LENGTH_LONG).show();
                                // The session's stored profile is replaced with the submitted form
                                // values. The account, password, id, token and the untouched "bei"
                                // entries are carried over from the current session, and the
                                // person/company choice is passed in two slots.
                                userSession.update(userSession.userAccount(), userSession.mima(), nameValue, mobileValue, userSession.get("bei5"), personOrComany, userSession.get("bei7"), companyNameValue,
                                        personOrComany, "", "", industryValue, userSession.get("bei13"), userSession.get("bei14"), proviceValue
                                        , cityValue, userSession.userId(), userSession.userToken());

                                MeEditActivity.this.finish();

                            } else {
                                // On a non-ok reply the button is re-enabled with its label
                                // restored, and the server's errorinfo text is shown.
                                binding.submitButton.setEnabled(true);
                                binding.submitButton.setText("提交");
                                Toast.makeText(MeEditActivity.this, result.getString("errorinfo"), Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(MeEditActivity.this, "请求失败请重试(解析失敗)", Toast.LENGTH_LONG).show();
                        }


                    }
                });
            }
        });
        // Loading runs last, after every bar has its input type and listeners, so the server
        // values land in fully configured bars.
        loadBasicInfo();

    }

    @Override
    protected void onDestroy() {
        // The lifecycle overrides from here down only delegate to AppBaseFragmentActivity and add
        // no behaviour of their own.
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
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
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

}
