/*
 * Collects and submits a user's identity authentication: name, phone, ID card number and, unless
 * the account type is "个人", a company name and business license image. On create it fills the form
 * from the session and then calls requestCheckCard; the callback's shtag value decides whether the
 * form is locked or editable, and when no record comes back loadCompanyImage fetches an existing
 * license URL. The license lives either in licensePath (a file picked through onActivityResult for
 * request code 3) or in licenseUrl (a remote image). Picking a file clears licenseUrl, and submit
 * prefers the local file, sent as Base64. A successful submit shows a dialog that posts an
 * EventBus event and closes the screen.
 */
package com.example.cchuangjiang.me.IDAuth;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.cchuangjiang.a3thParty.NetWork.entity.BaseResp;
import com.example.cchuangjiang.a3thParty.PhotoBrowserActivity;
import com.example.cchuangjiang.a3thParty.crypto.Base64Util;
import com.example.cchuangjiang.a3thParty.crypto.SignUtil;
import com.example.cchuangjiang.a3thParty.http.client.ApiClient;
import com.example.cchuangjiang.a3thParty.http.client.ResponseCallback;
import com.example.cchuangjiang.basic.AppBaseFragmentActivity;
import com.example.cchuangjiang.config.ApiUrls;
import com.example.cchuangjiang.config.AppConfig;
import com.example.cchuangjiang.databinding.IdAuthActivityBinding;
import com.example.cchuangjiang.home.entity.UserSmerInfoResp;
import com.example.cchuangjiang.me.entity.GetBasicResp;
import com.example.cchuangjiang.me.login.LoginActivity;
import com.example.cchuangjiang.utils.FileUtils;
import com.example.cchuangjiang.utils.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class IDAuthActivity extends AppBaseFragmentActivity {

    /**
     * Inflated in onCreate; every other method touches views through it, so none of them may run
     * before onCreate.
     */
    IdAuthActivityBinding binding;
    // 图片裁剪地址
    private String licensePath = "";

    /**
     * Remote license image URL, taken from GET_BASIC's cimg or from cardico4; submit sends it as
     * cardico4 only when no local file has been picked.
     */
    private String licenseUrl = "";



    /**
     * Starts the screen with no extras; all of its data comes from the session and from network
     * calls.
     */
    public static void go(Context context) {
        Intent intent = new Intent(context, IDAuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called from onCreate before the status request, so the name and company values set here may
     * later be overwritten by the requestCheckCard callback.
     */
    private void initView() {
        //公共信息
        binding.statusInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.nameInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.phoneInputBar.setEditInputType(this, "KeyBoardType:3");
        binding.idInputBar.setEditInputType(this, "KeyBoardType:1");
        binding.companyNameInputBar.setEditInputType(this, "KeyBoardType:1");

        binding.nameInputBar.setTextValue(UserSession.userName());
        binding.phoneInputBar.setTextValue(UserSession.mobilePhone());
        // Company inputs are hidden when the session value "bei9" equals "个人"; submit checks
        // companyLayout's visibility to decide whether to send company data.
        if (UserSession.get("bei9").equals("个人")) {
            //个人无需填公司信息
            binding.companyNameInputBar.setVisibility(View.GONE);
            binding.companyLayout.setVisibility(View.GONE);
        } else {
            String companyName = UserSession.qymc();
            binding.companyNameInputBar.setTextValue(companyName);
            binding.companyNameInputBar.setVisibility(View.VISIBLE);
            binding.companyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadCompanyImage() {
        Map params = new HashMap();
        params.put("token", UserSession.userToken());
        // aid is the Base64 of the user id plus 100, written as decimal text: userId "25" gives
        // 125, whose text "125" is encoded. parseInt throws if the id is not numeric.
        params.put("aid", Base64Util.encode((100 + Integer.parseInt(UserSession.userId()) + "").getBytes()));
        ApiClient.POSTContext(this, params, ApiUrls.GET_BASIC, true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String result, int id) {
                if (result == null) {
                    Toast.makeText(IDAuthActivity.this, "数据返回为空", Toast.LENGTH_LONG).show();
                    return;
                }
                Log.d("AppBaseFragmentActivity", result);
                GetBasicResp getBasicResp = JSON.parseObject(result, new TypeReference<GetBasicResp>() {
                });
                // Success is the message "ok" in any letter case; anything else shows
                // getErrMessage.
                boolean isOK = "ok".equalsIgnoreCase(getBasicResp.message);
                if (isOK) {
                    GetBasicResp.BcyhxxDTO bcyhxxDTO = getBasicResp.bcyhxx;
                    if (ObjectUtils.isEmpty(bcyhxxDTO)) {
                        Toast.makeText(IDAuthActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        return;
                    }

                    List<GetBasicResp.BcyhxxDTO.ListDTO> listDTOS = bcyhxxDTO.list;
                    if (ObjectUtils.isEmpty(listDTOS)) {
                        Toast.makeText(IDAuthActivity.this, "数据解析失败", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Only the first entry is read, and its image is used only when gs starts with
                    // "公司" and cimg is not empty.
                    GetBasicResp.BcyhxxDTO.ListDTO listDTO = listDTOS.get(0);
                    if (listDTO.gs.startsWith("公司") && ObjectUtils.isNotEmpty(listDTO.cimg)) {
                        // Storing the URL lets submit send it as cardico4 without the user picking
                        // a new file.
                        licenseUrl = listDTO.cimg;
                        // Disk and memory caching are both off, so an image replaced at the same
                        // URL is fetched again.
                        Glide.with(getApplicationContext())
                                .load(licenseUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .fitCenter()
                                .into(binding.qypic);
                    }
                } else {
                    String msg = getBasicResp.getErrMessage();
                    Toast.makeText(IDAuthActivity.this, msg, Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * requestCode comes back in onActivityResult, which acts only on 3. The camera button is
     * hidden, selection is single, and cropping plus compression at quality 40 are on, which is
     * why onActivityResult prefers the compressed path.
     */
    private void openImagePicker(int requestCode) {
        IDAuthActivity.showTopMsg("访问相册或者拍照，获取证件图片，需要获取读外部存储权限和拍照。");
        PictureSelector.create(IDAuthActivity.this)
                .openGallery(PictureMimeType.ofImage())// 图片
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .cropCompressQuality(40)// 裁剪压缩质量
                .compress(true)// 是否压缩
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 提交信息
     */
    private void submit() {
        // Required-field validation on the form stops submit before any parameter is built.
        if (!binding.syFrom.checkRequire(true, this)) {
            return;
        }
        Map<String, String> params = new HashMap();
        // One getTimeStame call feeds both the TimeStamp parameter and the signature input
        // (SIGN_KEY, an underscore, the timestamp), so the two always match.
        String timestamp = ApiClient.getTimeStame();
        params.put("TimeStamp", timestamp);
        String signValue = SignUtil.encryption(AppConfig.SIGN_KEY + "_" + timestamp);
        params.put("sign", signValue);
        params.put("userid", UserSession.userId());
        params.put("name", binding.nameInputBar.getTextValue());
        params.put("phone", binding.phoneInputBar.getTextValue());
        params.put("card", binding.idInputBar.getTextValue());
        params.put("id", "0");
        //公司
        if (binding.companyLayout.getVisibility() == View.VISIBLE) {
            params.put("comp", binding.companyNameInputBar.getTextValue());
            // A newly picked local file wins over licenseUrl. The path must still point to an
            // existing regular file, or submit stops with a toast.
            if (ObjectUtils.isNotEmpty(licensePath)) {
                File file = new File(licensePath);
                if (!file.isFile() || !file.exists()) {
                    Toast.makeText(this, "请选择公司营业执照", Toast.LENGTH_LONG).show();
                    return;
                }
                // Encoding failure aborts the submit instead of sending the request without the
                // image.
                try {
                    String base64String = FileUtils.encodeBase64File(licensePath);
                    params.put("Base64Img4", base64String);
                } catch (Exception e) {
                    Toast.makeText(this, "base64编码错误", Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (ObjectUtils.isNotEmpty(licenseUrl)) {
                params.put("cardico4", licenseUrl);
            } else {
                Toast.makeText(this, "请选择公司营业执照", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The button is disabled while the request runs. Both callbacks re-enable it and restore
        // its text, so a failed request leaves it usable.
        binding.authcommit.setText("提交中");
        binding.authcommit.setEnabled(false);
        ApiClient.POSTContext(this, params, "https://www.app-service.example/api/AppService.asmx/user_smer_update_new", true, new ResponseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                binding.authcommit.setEnabled(true);
                binding.authcommit.setText("提交");
            }

            @Override
            public void onResponse(String result, int id) {
                binding.authcommit.setEnabled(true);
                binding.authcommit.setText("提交");
                if (result == null) {
                    Toast.makeText(IDAuthActivity.this, "请求失败请重试", Toast.LENGTH_LONG).show();
                    return;
                }

                // Only code and msg are read; code 200 opens the success dialog and any other code
                // shows msg as a toast.
                BaseResp baseResp = JSON.parseObject(result, new TypeReference<BaseResp<List<String>>>() {
                });
                if (baseResp.code == 200) {
                    successAlert("成功提示", baseResp.msg);
                } else {
                    Toast.makeText(IDAuthActivity.this, baseResp.msg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored.
        if (resultCode == RESULT_OK){
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);

            if (localMedias.size() > 0){
                LocalMedia media = localMedias.get(0);
                // Path precedence is original, then crop, then compressed, and each later one
                // overrides the earlier. A cropped and compressed pick therefore ends on
                // getCompressPath; a cropped pick whose compress path is null keeps getCutPath.
                String path = media.getPath();
                if ((media.isCut()) && (media.getCutPath() != null)){
                    path = media.getCutPath();
                }
                if ((media.isCompressed()) && (media.getCompressPath() != null)){
                    path = media.getCompressPath();
                }
                if (path != null){
                    File file = new File(path);
                    // A path whose file is missing shows a dialog and leaves the current license
                    // untouched.
                    if (!file.exists())
                    {
                        openDialog("选择图片路径有误");
                        return;
                    }

                    // Only request code 3, the license picker, updates state. Clearing licenseUrl
                    // makes submit send the new file rather than the old remote image.
                    if (requestCode ==  3) {
                        licenseUrl = "";
                        licensePath = path;
                        // Previews the picked file right away; it is uploaded only when submit
                        // runs.
                        binding.qypic.setImageBitmap(BitmapFactory.decodeFile(path));
                    }
                }else{
                    openDialog("选择图片不存在");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdAuthActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置公共布局
        initView();
        // Status and phone can never be edited; the status text is set only by the callback below.
        binding.statusInputBar.setIsEditable(false);
        binding.phoneInputBar.setIsEditable(false);
        // A non-empty UserSmerInfoResp means a record exists. shtag is turned into text before
        // comparing, so a number 1 and a string "1" both match.
        requestCheckCard(false, new AppBaseFragmentActivity.DataCallback() {
            @Override
            public void callback(Object result) {
                if (ObjectUtils.isNotEmpty(result) && result instanceof UserSmerInfoResp) {
                    UserSmerInfoResp userSmerInfoResp = (UserSmerInfoResp) result;
                    // "1" shows 成功, locks the inputs and the submit button, and makes the image
                    // open cardico4 in the photo viewer instead of the picker.
                    if ("1".equalsIgnoreCase(userSmerInfoResp.shtag + "")) {
                        binding.statusInputBar.setTextValue("成功");
                        binding.nameInputBar.setIsEditable(false);
                        binding.idInputBar.setIsEditable(false);
                        binding.companyNameInputBar.setIsEditable(false);
                        binding.authcommit.setEnabled(false);
                        binding.qypic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PhotoBrowserActivity.go(IDAuthActivity.this, userSmerInfoResp.cardico4);
                            }
                        });
                    } else if ("2".equalsIgnoreCase(userSmerInfoResp.shtag + "")) {
                        binding.statusInputBar.setTextValue("失败");
                        binding.nameInputBar.setIsEditable(true);
                        binding.idInputBar.setIsEditable(true);
                        binding.companyNameInputBar.setIsEditable(true);
                        binding.authcommit.setEnabled(true);
                        binding.qypic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openImagePicker(3);
                            }
                        });
                    } else if ("3".equalsIgnoreCase(userSmerInfoResp.shtag + "")) {
                        binding.statusInputBar.setTextValue("待审核");
                        binding.nameInputBar.setIsEditable(false);
                        binding.idInputBar.setIsEditable(false);
                        binding.companyNameInputBar.setIsEditable(false);
                        binding.authcommit.setEnabled(false);
                        binding.qypic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openImagePicker(3);
                            }
                        });
                    }

                    // These fields are filled for every existing record, whatever its shtag.
                    binding.nameInputBar.setTextValue(userSmerInfoResp.name);
                    binding.idInputBar.setTextValue(userSmerInfoResp.card);
                    binding.companyNameInputBar.setTextValue(userSmerInfoResp.compName);
                    if (ObjectUtils.isNotEmpty(userSmerInfoResp.cardico4)) {
                        // Keeping cardico4 as licenseUrl lets a resubmission go through without
                        // picking the image again.
                        licenseUrl = userSmerInfoResp.cardico4;
                        Glide.with(getApplicationContext())
                                .load(userSmerInfoResp.cardico4)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                                .fitCenter()
                                .into(binding.qypic);
                    }
                } else {
                    // No record yet: the image opens the picker, submit is enabled, and
                    // loadCompanyImage tries to prefill the license from the user's basic info.
                    binding.statusInputBar.setTextValue("未认证");
                    binding.qypic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openImagePicker(3);
                        }
                    });
                    binding.authcommit.setEnabled(true);
                    loadCompanyImage();
                }
            }
        });

        // Submit runs only on click. In the locked states the button is disabled, so nothing is
        // sent.
        binding.authcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Loads the "SmerTxt" config text and shows it as HTML in the note view: HtmlCompat in
        // legacy mode on Android N and later, Html.fromHtml on older versions.
        configInfo("SmerTxt", new AppBaseFragmentActivity.DataCallback() {
            @Override
            public void callback(Object result) {
                Spanned text = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text = HtmlCompat.fromHtml(result.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    text = Html.fromHtml(result.toString());
                }
                binding.note.setText(text);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the camera helper before the activity is torn down.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so a logout while it is in the
        // background also sends the user to LoginActivity and closes it.
        if (!UserSession.isLogin()) {
            Intent intent = new Intent();
            intent.setClass(IDAuthActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows a single-button dialog. Only pressing 确定 broadcasts and closes the screen; the screen
     * stays open until then.
     */
    public void successAlert(String title, String msg) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title(title)
                .content(msg)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The event is the plain string "IDAuthActivity", so subscribers must
                        // listen for String events and compare against this class name.
                        EventBus.getDefault().post(IDAuthActivity.class.getSimpleName());
                        IDAuthActivity.this.finish();
                    }
                });
        builder.show();
    }
}
