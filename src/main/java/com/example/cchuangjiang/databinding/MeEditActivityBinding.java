/*
 * Gives typed access to the views of the me_editactivity layout: a header, a form view, several
 * custom input bars, a tip text and a submit button. The inflate overloads build the layout and
 * hand its root to bind. bind resolves thirteen ids in a fixed order, casts the root to
 * LinearLayout and passes all the views to the private constructor, which stores them in final
 * fields. Lookups stop at the first absent id with a NullPointerException naming it, so a binding
 * either holds every view or is not created.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

public final class MeEditActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Bound from id companyNameInputBar. This layout mixes camelCase ids like this one with
     * snake_case ones such as head_view and id_card_input_bar, while every field name is
     * camelCase.
     */
    @androidx.annotation.NonNull
    public final SYInputOneBarView companyNameInputBar;

    @androidx.annotation.NonNull
    public final HeadView headView;

    @androidx.annotation.NonNull
    public final SYInputImageBarView idCardInputBar;

    /**
     * One of five fields typed SYInputOneBarView. They differ only by the id they are bound from,
     * so swapping two ids in bind would still compile and put the wrong bar in each field.
     */
    @androidx.annotation.NonNull
    public final SYInputOneBarView industryInputBar;

    @androidx.annotation.NonNull
    public final SYInputOneBarView meEntenInputBar;

    @androidx.annotation.NonNull
    public final SYInputOneBarView nameInputBar;

    @androidx.annotation.NonNull
    public final TextView nameModifyTip;

    @androidx.annotation.NonNull
    public final SYInputOneBarView personOrCompanyInputBar;

    @androidx.annotation.NonNull
    public final SYInputButtonBarView phoneInputBar;

    @androidx.annotation.NonNull
    public final SYInputTwoBarView proviceAndCityInputBar;

    @androidx.annotation.NonNull
    public final SYInputTextAreaBarView remarkTextBar;

    /**
     * Bound from id submit; the Button suffix exists only on the field.
     */
    @androidx.annotation.NonNull
    public final Button submitButton;

    @androidx.annotation.NonNull
    public final SYFromView syFrom;

    /**
     * Only bind calls this. Every parameter keeps its field's name except submit, which is stored
     * as submitButton.
     */
    private MeEditActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull SYInputOneBarView companyNameInputBar,
            @androidx.annotation.NonNull HeadView headView, @androidx.annotation.NonNull SYInputImageBarView idCardInputBar,
            @androidx.annotation.NonNull SYInputOneBarView industryInputBar,
            @androidx.annotation.NonNull SYInputOneBarView meEntenInputBar,
            @androidx.annotation.NonNull SYInputOneBarView nameInputBar, @androidx.annotation.NonNull TextView nameModifyTip,
            @androidx.annotation.NonNull SYInputOneBarView personOrCompanyInputBar,
            @androidx.annotation.NonNull SYInputButtonBarView phoneInputBar,
            @androidx.annotation.NonNull SYInputTwoBarView proviceAndCityInputBar,
            @androidx.annotation.NonNull SYInputTextAreaBarView remarkTextBar, @androidx.annotation.NonNull Button submit,
            @androidx.annotation.NonNull SYFromView syFrom) {
        this.rootView = rootView;
        this.companyNameInputBar = companyNameInputBar;
        this.headView = headView;
        this.idCardInputBar = idCardInputBar;
        this.industryInputBar = industryInputBar;
        this.meEntenInputBar = meEntenInputBar;
        this.nameInputBar = nameInputBar;
        this.nameModifyTip = nameModifyTip;
        this.personOrCompanyInputBar = personOrCompanyInputBar;
        this.phoneInputBar = phoneInputBar;
        this.proviceAndCityInputBar = proviceAndCityInputBar;
        this.remarkTextBar = remarkTextBar;
        this.submitButton = submit;
        this.syFrom = syFrom;
    }

    /**
     * Each findViewById result is assigned to a variable of the declared view type. A view of
     * another class under one of these ids, for instance a plain TextView under syFrom, therefore
     * fails with ClassCastException rather than the missing-view exception. Example of the usual
     * failure: if only remarkTextBar is absent, the first ten lookups succeed, id is left at
     * R.id.remarkTextBar, and the message ends with id/remarkTextBar.
     */
    @androidx.annotation.NonNull
    public static MeEditActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // The labeled block lets the failure path leave the nested checks with id still set to the
        // lookup that failed.
        missingId: {
            id = R.id.companyNameInputBar;
            SYInputOneBarView companyNameInputBar = rootView.findViewById(id);
            if (companyNameInputBar != null) {
                id = R.id.head_view;
                HeadView headView = rootView.findViewById(id);
                if (headView != null) {
                    id = R.id.id_card_input_bar;
                    SYInputImageBarView idCardInputBar = rootView.findViewById(id);
                    if (idCardInputBar != null) {
                        id = R.id.industryInputBar;
                        SYInputOneBarView industryInputBar = rootView.findViewById(id);
                        if (industryInputBar != null) {
                            id = R.id.meEntenInputBar;
                            SYInputOneBarView meEntenInputBar = rootView.findViewById(id);
                            if (meEntenInputBar != null) {
                                id = R.id.nameInputBar;
                                SYInputOneBarView nameInputBar = rootView.findViewById(id);
                                if (nameInputBar != null) {
                                    id = R.id.nameModifyTip;
                                    TextView nameModifyTip = rootView.findViewById(id);
                                    if (nameModifyTip != null) {
                                        id = R.id.personOrCompanyInputBar;
                                        SYInputOneBarView personOrCompanyInputBar = rootView.findViewById(id);
                                        if (personOrCompanyInputBar != null) {
                                            id = R.id.phoneInputBar;
                                            SYInputButtonBarView phoneInputBar = rootView.findViewById(id);
                                            if (phoneInputBar != null) {
                                                id = R.id.proviceAndCityInputBar;
                                                SYInputTwoBarView proviceAndCityInputBar = rootView.findViewById(id);
                                                if (proviceAndCityInputBar != null) {
                                                    id = R.id.remarkTextBar;
                                                    SYInputTextAreaBarView remarkTextBar = rootView.findViewById(id);
                                                    if (remarkTextBar != null) {
                                                        id = R.id.submit;
                                                        Button submit = rootView.findViewById(id);
                                                        if (submit != null) {
                                                            id = R.id.syFrom;
                                                            SYFromView syFrom = rootView.findViewById(id);
                                                            if (syFrom != null) {
                                                                // The root is cast only after all thirteen views are
                                                                // found.
                                                                return new MeEditActivityBinding((LinearLayout) rootView, companyNameInputBar, headView, idCardInputBar, industryInputBar, meEntenInputBar, nameInputBar, nameModifyTip, personOrCompanyInputBar, phoneInputBar, proviceAndCityInputBar, remarkTextBar, submit, syFrom);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup inside the block returned null.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding survives; the views found before the missing one are discarded with
        // the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static MeEditActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller is left to place getRoot wherever
        // it is shown.
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after inflation rather than by the inflater, so bind always
     * receives the inflated root. attachToParent true requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static MeEditActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.me_editactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root typed as LinearLayout, narrowing the interface's View return type.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
