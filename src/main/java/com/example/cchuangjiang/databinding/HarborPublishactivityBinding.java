/*
 * Binds harbor_publishactivity, a LinearLayout holding nineteen required views: input bars of
 * several SY widget types, a HeadView, an SYFromView and a submit button. inflate builds the tree
 * and passes it to bind, which looks up each id in the same order the fields are declared. bind
 * throws a NullPointerException naming the first absent one and builds the instance only when all
 * nineteen are found. Ten fields share the SYInputOneBarView type, so positional argument order
 * alone keeps each bar in its right field.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputImageBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTextAreaBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputTwoBarView;

public final class HarborPublishactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind has cast it before construction, so it always holds a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressInputBar and remarkTextBar are both SYInputTextAreaBarView, so the compiler cannot
   * catch the two being swapped in the constructor call.
   */
  @NonNull
  public final SYInputTextAreaBarView addressInputBar;

  /**
   * First of the ten SYInputOneBarView fields: berthnum, bz2, gklength, hoistnum, lb, loadtyp,
   * name, shipnum, subName and watdep all have this type.
   */
  @NonNull
  public final SYInputOneBarView berthnumInputBar;

  @NonNull
  public final SYInputOneBarView bz2InputBar;

  @NonNull
  public final SYInputOneBarView gklengthInputBar;

  @NonNull
  public final SYInputButtonBarView gpsInputBar;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SYInputOneBarView hoistnumInputBar;

  /**
   * idCardInputBar and imageInputBar share SYInputImageBarView, so they too rely only on argument
   * position to stay apart.
   */
  @NonNull
  public final SYInputImageBarView idCardInputBar;

  @NonNull
  public final SYInputImageBarView imageInputBar;

  @NonNull
  public final SYInputOneBarView lbInputBar;

  @NonNull
  public final SYInputOneBarView loadtypInputBar;

  @NonNull
  public final SYInputOneBarView nameInputBar;

  /**
   * The only SYInputTwoBarView, so a mismatch involving it fails to compile rather than binding
   * silently.
   */
  @NonNull
  public final SYInputTwoBarView proviceAndCityInputBar;

  @NonNull
  public final SYInputTextAreaBarView remarkTextBar;

  @NonNull
  public final SYInputOneBarView shipnumInputBar;

  @NonNull
  public final SYInputOneBarView subNameInputBar;

  @NonNull
  public final Button submit;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final SYInputOneBarView watdepInputBar;

  /**
   * Twenty positional parameters, several sharing a type; a reordering here or at the call in bind
   * compiles without error, so both must stay in step with the field list.
   */
  private HarborPublishactivityBinding(@NonNull LinearLayout rootView,
      @NonNull SYInputTextAreaBarView addressInputBar,
      @NonNull SYInputOneBarView berthnumInputBar, @NonNull SYInputOneBarView bz2InputBar,
      @NonNull SYInputOneBarView gklengthInputBar, @NonNull SYInputButtonBarView gpsInputBar,
      @NonNull HeadView headView, @NonNull SYInputOneBarView hoistnumInputBar,
      @NonNull SYInputImageBarView idCardInputBar, @NonNull SYInputImageBarView imageInputBar,
      @NonNull SYInputOneBarView lbInputBar, @NonNull SYInputOneBarView loadtypInputBar,
      @NonNull SYInputOneBarView nameInputBar,
      @NonNull SYInputTwoBarView proviceAndCityInputBar,
      @NonNull SYInputTextAreaBarView remarkTextBar, @NonNull SYInputOneBarView shipnumInputBar,
      @NonNull SYInputOneBarView subNameInputBar, @NonNull Button submit,
      @NonNull SYFromView syFrom, @NonNull SYInputOneBarView watdepInputBar) {
    this.rootView = rootView;
    this.addressInputBar = addressInputBar;
    this.berthnumInputBar = berthnumInputBar;
    this.bz2InputBar = bz2InputBar;
    this.gklengthInputBar = gklengthInputBar;
    this.gpsInputBar = gpsInputBar;
    this.headView = headView;
    this.hoistnumInputBar = hoistnumInputBar;
    this.idCardInputBar = idCardInputBar;
    this.imageInputBar = imageInputBar;
    this.lbInputBar = lbInputBar;
    this.loadtypInputBar = loadtypInputBar;
    this.nameInputBar = nameInputBar;
    this.proviceAndCityInputBar = proviceAndCityInputBar;
    this.remarkTextBar = remarkTextBar;
    this.shipnumInputBar = shipnumInputBar;
    this.subNameInputBar = subNameInputBar;
    this.submit = submit;
    this.syFrom = syFrom;
    this.watdepInputBar = watdepInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HarborPublishactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the returned root without layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HarborPublishactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that bind receives the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.harbor_publishactivity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HarborPublishactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      // First lookup; if several views are missing, for example both addressInputBar and
      // watdepInputBar, only addressInputBar is reported because the block exits at the first
      // null.
      id = R.id.addressInputBar;
      SYInputTextAreaBarView addressInputBar = rootView.findViewById(id);
      if (addressInputBar == null) {
        break missingId;
      }

      id = R.id.berthnumInputBar;
      SYInputOneBarView berthnumInputBar = rootView.findViewById(id);
      if (berthnumInputBar == null) {
        break missingId;
      }

      id = R.id.bz2InputBar;
      SYInputOneBarView bz2InputBar = rootView.findViewById(id);
      if (bz2InputBar == null) {
        break missingId;
      }

      id = R.id.gklengthInputBar;
      SYInputOneBarView gklengthInputBar = rootView.findViewById(id);
      if (gklengthInputBar == null) {
        break missingId;
      }

      id = R.id.gpsInputBar;
      SYInputButtonBarView gpsInputBar = rootView.findViewById(id);
      if (gpsInputBar == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.hoistnumInputBar;
      SYInputOneBarView hoistnumInputBar = rootView.findViewById(id);
      if (hoistnumInputBar == null) {
        break missingId;
      }

      // The only input bar whose id is in snake case, so renaming this id in the layout means
      // changing this lookup, not just the field.
      id = R.id.id_card_input_bar;
      SYInputImageBarView idCardInputBar = rootView.findViewById(id);
      if (idCardInputBar == null) {
        break missingId;
      }

      id = R.id.imageInputBar;
      SYInputImageBarView imageInputBar = rootView.findViewById(id);
      if (imageInputBar == null) {
        break missingId;
      }

      id = R.id.lbInputBar;
      SYInputOneBarView lbInputBar = rootView.findViewById(id);
      if (lbInputBar == null) {
        break missingId;
      }

      id = R.id.loadtypInputBar;
      SYInputOneBarView loadtypInputBar = rootView.findViewById(id);
      if (loadtypInputBar == null) {
        break missingId;
      }

      id = R.id.nameInputBar;
      SYInputOneBarView nameInputBar = rootView.findViewById(id);
      if (nameInputBar == null) {
        break missingId;
      }

      id = R.id.proviceAndCityInputBar;
      SYInputTwoBarView proviceAndCityInputBar = rootView.findViewById(id);
      if (proviceAndCityInputBar == null) {
        break missingId;
      }

      id = R.id.remarkTextBar;
      SYInputTextAreaBarView remarkTextBar = rootView.findViewById(id);
      if (remarkTextBar == null) {
        break missingId;
      }

      id = R.id.shipnumInputBar;
      SYInputOneBarView shipnumInputBar = rootView.findViewById(id);
      if (shipnumInputBar == null) {
        break missingId;
      }

      id = R.id.subNameInputBar;
      SYInputOneBarView subNameInputBar = rootView.findViewById(id);
      if (subNameInputBar == null) {
        break missingId;
      }

      // submit is treated as required like every bar, so a layout without it fails binding even
      // when all input bars are present.
      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = rootView.findViewById(id);
      if (syFrom == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor requires all nineteen results to be non-null, so an
      // instance never holds a null field.
      id = R.id.watdepInputBar;
      SYInputOneBarView watdepInputBar = rootView.findViewById(id);
      if (watdepInputBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout, after every lookup
      // has already succeeded.
      return new HarborPublishactivityBinding((LinearLayout) rootView, addressInputBar,
          berthnumInputBar, bz2InputBar, gklengthInputBar, gpsInputBar, headView,
          hoistnumInputBar, idCardInputBar, imageInputBar, lbInputBar, loadtypInputBar,
          nameInputBar, proviceAndCityInputBar, remarkTextBar, shipnumInputBar, subNameInputBar,
          submit, syFrom, watdepInputBar);
    }
    // getResourceName gives the package:type/entry form, so a missing submit button is reported
    // with a name ending in :id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
