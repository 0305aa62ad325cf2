/*
 * A multi-line form row with a title, a required marker and a plain EditText. Its text is read and
 * written directly on that EditText. checkRequired rejects blank text in a required field, and
 * setEditInputType has no effect on this row.
 */
package com.example.cchuangjiang.a3thParty.SYWidget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.cchuangjiang.R;

/**
 * Description:这是一个自定义的通用输入框对于文本域
 */

public class SYInputTextAreaBarView extends SYInputBarView {

    private Boolean required;

    private View container;
    private TextView titleText;
    private TextView requireText;
    private EditText editText;


    public SYInputTextAreaBarView(Context context, AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.sy_inputareabarview,this,true);

        container = findViewById(R.id.syinputviewbarview);
        titleText = findViewById(R.id.sy_input_view_title);
        requireText = findViewById(R.id.sy_input_view_require);
        editText = findViewById(R.id.sy_input_view_input_one);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.P1);
        if(array != null){
            // The default background here is light gray, where the one-line row uses gray.
            // required defaults to true.
            container.setBackgroundColor(array.getColor(R.styleable.P1_backGroundColor,Color.LTGRAY));
            titleText.setText(array.getString(R.styleable.P1_title));
            String placeholder = array.getString(R.styleable.P1_placeholder);
            if(placeholder != null){
                editText.setHint(placeholder);
            }
            required = array.getBoolean(R.styleable.P1_required,true);
            if(required){
                requireText.setVisibility(View.VISIBLE);
            }
            else{
                requireText.setVisibility(View.INVISIBLE);
            }

        }
        // Recycled after the last attribute read, as reads aren't allowed afterwards.
        array.recycle();
    }

    @Override
    public boolean checkRequired(boolean isShow,Activity context) {
        if(required){
            String text = editText.getText().toString().trim();
            if(text == null || text.length() == 0){
                if(isShow){
                    editText.startAnimation(SYInputBarView.shakeAnimation(5));

                    Toast.makeText(context,"请输入"+this.titleText.getText().toString(),Toast.LENGTH_LONG).show();
                }
                return false;
            }
            return true;
        }
        return true;
    }

    public String getTextValue(){
        // Returns the text untrimmed, including any surrounding whitespace that checkRequired
        // ignores.
        return editText.getText().toString();
    }

    /**
     * Accepts the same arguments as the other rows so callers can configure any of them alike, but
     * it ignores them.
     */
    public void setEditInputType(Activity activity,String uniqueId){
        // 文本域不使用特殊输入类型
    }

    public void setTextValue(String text){
        if(editText != null) {
            editText.setText(text);
        }
    }
}
