/*
 * Bar with a title, a required marker and two SYEditText fields inflated from
 * SyInputWobarviewBinding and configured from the P1 styleable attributes. setEditInputType gives
 * both fields the same key and one shared ChangeStatusCallback. A pick in either field is first
 * offered to the caller's ChangeStatusListener with this bar's id. A String[] pick (province,
 * city) is then split across the two fields, and its joined text is not written. checkRequired
 * reports the first empty field, checking field one before field two.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.databinding.SyInputWobarviewBinding;

/**
 * Description:两个值的输入栏（省份/城市）。"HZAreaPickerView:file:city" 时点任一输入框先选省再选市，
 * 省份填入第一个、城市填入第二个。
 */
public class SYInputTwoBarView extends SYInputBarView {

    private boolean required;
    private SyInputWobarviewBinding binding;

    public SYInputTwoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this bar as parent attaches the layout's views directly to the bar.
        binding = SyInputWobarviewBinding.inflate(LayoutInflater.from(context), this);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        binding.syinputviewbarview.setBackgroundColor(array.getColor(R.styleable.P1_backGroundColor, Color.GRAY));
        String text = array.getString(R.styleable.P1_title);
        if (text != null) {
            binding.syInputViewTitle.setText(text);
        }
        // Required defaults to true; INVISIBLE rather than GONE keeps the marker's space so titles
        // stay aligned.
        required = array.getBoolean(R.styleable.P1_required, true);
        binding.syInputViewRequire.setVisibility(required ? VISIBLE : INVISIBLE);
        String placeholder = array.getString(R.styleable.P1_placeholder);
        if (placeholder != null) {
            // The placeholder is applied to the first field only.
            binding.syInputViewInputOne.setHint(placeholder);
        }
        boolean clearIconVisible = array.getBoolean(R.styleable.P1_clearIconVisible, true);
        binding.syInputViewInputOne.setClearIconVisible(clearIconVisible);
        binding.syInputViewInputTwo.setClearIconVisible(clearIconVisible);
        if (!array.getBoolean(R.styleable.P1_enable, true)) {
            // A false enable attribute locks both fields before the array is recycled.
            setIsEditable(false);
        }
        array.recycle();
    }

    /**
     * 两个值都不能为空（去掉首尾空白后）。
     */
    @Override
    public boolean checkRequired(boolean isShow, Activity context) {
        if (required) {
            SYEditText empty = null;
            // Text is trimmed, so whitespace-only counts as empty; field one is checked first, so
            // when both are empty only field one shakes.
            if (binding.syInputViewInputOne.getTextValue().length() == 0) {
                empty = binding.syInputViewInputOne;
            } else if (binding.syInputViewInputTwo.getTextValue().length() == 0) {
                empty = binding.syInputViewInputTwo;
            }
            if (empty != null) {
                if (isShow) {
                    empty.startAnimation(SYInputBarView.shakeAnimation(5));
                    // The toast is built from the title text, e.g. a title of "城市" gives "请输入城市".
                    Toast.makeText(context, "请输入" + binding.syInputViewTitle.getText().toString(), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        }
        return true;
    }

    public void setEditInputType(FragmentActivity activity, String uniqueId) {
        setEditInputType(activity, uniqueId, null);
    }

    /**
     * 监听先收到选中值（省市为 String[]{省, 市}），返回 false 时不填入。
     */
    public void setEditInputType(FragmentActivity activity, String uniqueId, final ChangeStatusListener listener) {
        ChangeStatusCallback callback = new ChangeStatusCallback() {
            @Override
            public boolean willChanageStatus(Object retObj) {
                // A veto from the caller's listener stops the pick before either field is touched.
                if (listener != null && !listener.willChanageStatus(SYInputTwoBarView.this.getId(), retObj)) {
                    return false;
                }
                if (retObj instanceof String[]) {
                    // 省市由本栏分别填入两个输入框
                    String[] values = (String[]) retObj;
                    setTextValue(values[0]);
                    setTextTwoValue(values[1]);
                    // Returning false after writing both values keeps pickValue from overwriting
                    // the tapped field with the joined text, so the fields get 浙江省 and 杭州市 rather
                    // than 浙江省杭州市.
                    return false;
                }
                // Any other value is written by pickValue into the tapped field only.
                return true;
            }
        };
        // getId() is read here, so the bar needs its id before this call for listeners to receive
        // it.
        binding.syInputViewInputOne.setEditInputType(activity, this.getId(), uniqueId, callback);
        binding.syInputViewInputTwo.setEditInputType(activity, this.getId(), uniqueId, callback);
    }

    /**
     * 省市数据（city.json 同格式的 JSON 文本）；为空时读 assets/city.json。
     */
    public void setCityAreaAllData(Object cityAreaData) {
        // Both fields need the data because either one can open the city picker.
        binding.syInputViewInputOne.setCityAreaData(cityAreaData);
        binding.syInputViewInputTwo.setCityAreaData(cityAreaData);
    }

    public void setIsEditable(boolean canEdit) {
        SYEditText[] editTexts = {binding.syInputViewInputOne, binding.syInputViewInputTwo};
        for (SYEditText editText : editTexts) {
            editText.setFocusable(canEdit);
            editText.setFocusableInTouchMode(canEdit);
            // Locking also hides the clear icon; unlocking turns it back on even if the
            // clearIconVisible attribute was false.
            editText.setClearIconVisible(canEdit);
            editText.setEnabled(canEdit);
        }
    }

    public String getTextValue() {
        // Returns only the first field's trimmed text; the second field is read through
        // getTextTwoValue.
        return binding.syInputViewInputOne.getTextValue();
    }

    public void setTextValue(String text) {
        binding.syInputViewInputOne.setTextValue(text);
    }

    public String getTextTwoValue() {
        return binding.syInputViewInputTwo.getTextValue();
    }

    public void setTextTwoValue(String text) {
        binding.syInputViewInputTwo.setTextValue(text);
    }
}
