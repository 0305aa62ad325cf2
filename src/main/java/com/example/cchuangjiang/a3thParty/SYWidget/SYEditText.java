/*
 * EditText that works either as a keyboard field or as a picker, depending on the key string and
 * list given to setEditInputType. Every overload funnels into applyInputType, which stores the bar
 * id, key and callback, applies a KeyBoardType number, and then calls setMtableData. setMtableData
 * decides picker mode and turns focus and cursor off for pickers. In picker mode, taps open
 * AlertDialog lists (a string array, province then city, or the given list), and each choice
 * passes through pickValue, where the ChangeStatusCallback can veto writing the text. For keyboard
 * fields, updateClearIcon and onTouchEvent show and handle a right-side clear icon.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Description:SY 输入框。setEditInputType 的 key：
 * "KeyBoardType:N"  键盘输入，N 为 InputType（大于 0xFFFFFF 的是 view id，不改输入类型）；
 * "HZAreaPickerView:source:<array id>"  点击后从该字符串数组中选一项填入；
 * "HZAreaPickerView:file:city"  点击后先选省份再选城市（assets/city.json），回调得到 String[]{省, 市}；
 * ""  普通输入。传入 List 时点击后从该列表中选一项。
 * 选中值先交给 ChangeStatusCallback，回调返回 false 时不填入。
 */
public class SYEditText extends EditText {

    private static final String KEYBOARD_TYPE = "KeyBoardType:";
    private static final String SOURCE_PICKER = "HZAreaPickerView:source:";
    private static final String CITY_PICKER = "HZAreaPickerView:file:city";
    private static final String CITY_FILE = "city.json";

    /**
     * At most one of activity and fragment is set; each overload nulls the other, and showPicker
     * uses whichever is set as the dialog context.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    /** 所在输入栏的 view id */
    private int barId;
    /**
     * Never null: applyInputType turns a null key into "".
     */
    private String inputTypeKey = "";
    private ChangeStatusCallback changeStatusCallback;
    /** 列表选择的数据，为 null 时不是列表选择 */
    private List mtableData;
    /** 省市数据（city.json 同格式的 JSON 文本），为空时读 assets/city.json */
    private Object cityAreaData;

    private TextExtendListener textExtendListener;
    /**
     * A user switch that updateClearIcon combines with focus, text and picker mode.
     */
    private boolean clearIconVisible = true;
    private Drawable clearIcon;

    public SYEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is sized to 20dp because setCompoundDrawables uses the drawable's own bounds
        // rather than its intrinsic size.
        clearIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        clearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed on every edit, so the icon appears once text exists and disappears
                // when the text is cleared.
                updateClearIcon();
            }
        });
        // 键盘上的搜索/完成交给扩展监听
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action is consumed only when a listener is set and returns true for the
                // trimmed text; otherwise the default editor action runs.
                return textExtendListener != null && textExtendListener.extendEvent(getTextValue());
            }
        });
    }

    public void setEditInputType(FragmentActivity activity, int barId, String uniqueId) {
        setEditInputType(activity, barId, uniqueId, null);
    }

    public void setEditInputType(FragmentActivity activity, int barId, String uniqueId, ChangeStatusCallback callback) {
        this.activity = activity;
        this.fragment = null;
        applyInputType(barId, uniqueId, null, callback);
    }

    /**
     * This overload passes no callback, so every pick is written straight into the field.
     */
    public void setEditInputType(Fragment fragment, int barId, String uniqueId) {
        this.fragment = fragment;
        this.activity = null;
        applyInputType(barId, uniqueId, null, null);
    }

    public void setEditInputType(FragmentActivity activity, int barId, List dataList) {
        setEditInputType(activity, barId, dataList, null);
    }

    public void setEditInputType(FragmentActivity activity, int barId, List dataList, ChangeStatusCallback callback) {
        this.activity = activity;
        this.fragment = null;
        // The list overload uses an empty key, so picker mode here comes only from the non-null
        // list.
        applyInputType(barId, "", dataList, callback);
    }

    private void applyInputType(int barId, String uniqueId, List dataList, ChangeStatusCallback callback) {
        this.barId = barId;
        this.inputTypeKey = uniqueId == null ? "" : uniqueId;
        this.changeStatusCallback = callback;
        if (inputTypeKey.startsWith(KEYBOARD_TYPE)) {
            try {
                // For example, "KeyBoardType:2" gives 2 (TYPE_CLASS_NUMBER) and is applied, while
                // 20000000 is above 0xFFFFFF (16777215) and is ignored, as are 0 and negatives.
                int type = Integer.parseInt(inputTypeKey.substring(KEYBOARD_TYPE.length()));
                if (type > 0 && type <= 0xFFFFFF) {
                    setInputType(type);
                }
            } catch (NumberFormatException e) {
                // 不是数字时保持原输入类型
            }
        }
        // Runs for every overload, so a key-only call passes null here and drops any list set
        // earlier.
        setMtableData(dataList);
    }

    /**
     * 列表选择的数据，传 null 取消列表选择。
     */
    public void setMtableData(List _dataList) {
        this.mtableData = _dataList;
        // 选择器不弹键盘，点击弹出选择框
        boolean picker = isPicker();
        // Picker fields cannot take focus, so the keyboard never opens; onTouchEvent still turns
        // their taps into picker dialogs.
        setFocusable(!picker);
        setFocusableInTouchMode(!picker);
        setCursorVisible(!picker);
        updateClearIcon();
    }

    /**
     * Only a String value is used by loadProvinces; any other type, or an empty string, falls back
     * to the asset file.
     */
    void setCityAreaData(Object data) {
        this.cityAreaData = data;
    }

    private boolean isPicker() {
        // A field is a picker in three cases: a source-key prefix, the exact city key, or a
        // non-null list, even an empty one.
        return inputTypeKey.startsWith(SOURCE_PICKER) || CITY_PICKER.equals(inputTypeKey) || mtableData != null;
    }

    /**
     * 进行下一步输入：选择器弹出选择框，键盘输入获取焦点。
     */
    public void nextInputType() {
        if (isPicker()) {
            showPicker();
        } else {
            requestFocus();
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick still runs, so the click listener and accessibility event fire before
        // the picker opens.
        boolean handled = super.performClick();
        if (isPicker()) {
            showPicker();
            return true;
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 选择器不可编辑时也能选择
        if (isPicker()) {
            // Only ACTION_UP opens the picker; returning true for every event keeps the EditText's
            // own touch handling, such as focusing and cursor moves, from running.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }
        // Index 2 is the right-hand drawable, null while the icon is hidden; the hit zone is
        // measured from the right edge, e.g. width 600px, right padding 20px and a 40px icon
        // accept x from 540 onward.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus is one of the icon conditions, so the icon is recomputed on both focus gain and
        // loss.
        updateClearIcon();
    }

    private void showPicker() {
        Context context = getContext();
        // Dialogs need an Activity context; the view's own context is only a fallback when neither
        // host is set or the fragment is detached.
        if (activity != null) {
            context = activity;
        } else if (fragment != null && fragment.getActivity() != null) {
            context = fragment.getActivity();
        }
        // The hint doubles as the dialog title, with "请选择" used when there is no hint.
        String title = getHint() != null && getHint().length() > 0 ? getHint().toString() : "请选择";
        if (inputTypeKey.startsWith(SOURCE_PICKER)) {
            // The text after the prefix is parsed as a decimal string-array resource id.
            final String[] items = getResources().getStringArray(Integer.parseInt(inputTypeKey.substring(SOURCE_PICKER.length())));
            showList(context, title, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // For string arrays, the value given to the callback and the text written are
                    // the same string.
                    pickValue(items[which], items[which]);
                }
            });
        } else if (CITY_PICKER.equals(inputTypeKey)) {
            showCityPicker(context);
        } else if (mtableData != null) {
            final String[] items = new String[mtableData.size()];
            for (int i = 0; i < items.length; i++) {
                // Items are shown through String.valueOf, so objects display by toString and null
                // as "null", while the callback still receives the original list element.
                items[i] = String.valueOf(mtableData.get(i));
            }
            showList(context, title, items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    pickValue(mtableData.get(which), items[which]);
                }
            });
        }
    }

    private void showCityPicker(final Context context) {
        final JSONArray provinces = loadProvinces();
        if (provinces == null) {
            return;
        }
        final String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.getJSONObject(i).getString("name");
        }
        showList(context, "请选择省份", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final String province = names[which];
                // Cities come from the same index as the chosen province name, so names and
                // provinces stay aligned.
                final String[] cities = provinces.getJSONObject(which).getJSONArray("cities").toArray(new String[0]);
                showList(context, "请选择城市", cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The callback gets String[]{province, city}; if it allows the write, the
                        // field shows both joined with no separator, e.g. 浙江省杭州市.
                        pickValue(new String[]{province, cities[which]}, province + cities[which]);
                    }
                });
            }
        });
    }

    private JSONArray loadProvinces() {
        // Non-String data or an empty string falls back to reading assets/city.json in 4KB chunks,
        // decoded as UTF-8; a read failure returns null, and showCityPicker then opens nothing.
        String json = cityAreaData instanceof String ? (String) cityAreaData : null;
        if (json == null || json.length() == 0) {
            try (InputStream in = getContext().getAssets().open(CITY_FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                json = out.toString("UTF-8");
            } catch (IOException e) {
                return null;
            }
        }
        // The text must hold a top-level "provinces" array whose entries have "name" and a
        // "cities" array.
        return JSON.parseObject(json).getJSONArray("provinces");
    }

    private void showList(Context context, String title, String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).show();
    }

    private void pickValue(Object value, String text) {
        // A callback that returns false stops the text from being written; SYInputTwoBarView uses
        // this to fill its two fields itself.
        if (changeStatusCallback != null && !changeStatusCallback.willChanageStatus(value)) {
            return;
        }
        setTextValue(text);
    }

    public String getTextValue() {
        // Leading and trailing whitespace are dropped, so "  " reads as empty.
        return getText().toString().trim();
    }

    public void setTextValue(String text) {
        // A null text clears the field instead of being passed to setText.
        setText(text == null ? "" : text);
    }

    /**
     * 当前文本在字符串数组 opt_id 中的位置，不在其中时返回 ""。
     */
    public String getTextValueInResource(int opt_id) {
        // Matching is exact against the trimmed text, e.g. array {"是","否"} with text "否" returns
        // "1", and text matching no entry returns "".
        String[] values = getResources().getStringArray(opt_id);
        String text = getTextValue();
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(text)) {
                return String.valueOf(i);
            }
        }
        return "";
    }

    public void addSYTextChangedListener(final TextChangedListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener receives the full new text as a String after each change, not
                // trimmed.
                listener.afterTextChanged(s.toString());
            }
        });
    }

    public void setEditTextExtendListener(TextExtendListener listener) {
        this.textExtendListener = listener;
    }

    public void setClearIconVisible(boolean visible) {
        this.clearIconVisible = visible;
        updateClearIcon();
    }

    /**
     * 可编辑、有焦点且有内容时在右侧显示清除图标。
     */
    private void updateClearIcon() {
        if (clearIcon == null) {
            return;
        }
        // All four conditions must hold: the switch is on, the field is focused, the text is
        // non-empty, and the field is not a picker.
        boolean show = clearIconVisible && isFocused() && getText().length() > 0 && !isPicker();
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept; only the right slot changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }
}
