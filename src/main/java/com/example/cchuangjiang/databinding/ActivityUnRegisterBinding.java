/*
 * Wraps the activity_un_register layout so callers reach its six required views through typed
 * final fields. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up each id in a fixed order and throws a NullPointerException naming the first absent one. Only
 * when every lookup succeeds does bind build an instance. The root must be a LinearLayout because
 * bind casts it, and getRoot returns that same object.
 */
package com.example.cchuangjiang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.cchuangjiang.R;
import com.example.cchuangjiang.a3thParty.ComponentView.HeadView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYFromView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputButtonBarView;
import com.example.cchuangjiang.a3thParty.SYWidget.SYInputOneBarView;

public final class ActivityUnRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView help;

  @NonNull
  public final SYInputButtonBarView newPhoneInputBar;

  @NonNull
  public final SYInputOneBarView newSmsCodeInputBar;

  @NonNull
  public final SYFromView syFrom;

  @NonNull
  public final Button zhuczh;

  private ActivityUnRegisterBinding(@NonNull LinearLayout rootView, @NonNull HeadView headView,
      @NonNull TextView help, @NonNull SYInputButtonBarView newPhoneInputBar,
      @NonNull SYInputOneBarView newSmsCodeInputBar, @NonNull SYFromView syFrom,
      @NonNull Button zhuczh) {
    this.rootView = rootView;
    this.headView = headView;
    this.help = help;
    this.newPhoneInputBar = newPhoneInputBar;
    this.newSmsCodeInputBar = newSmsCodeInputBar;
    this.syFrom = syFrom;
    this.zhuczh = zhuczh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, so the returned
    // root carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false during inflation, so the parent only supplies layout params and
    // bind always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_un_register, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws a NullPointerException
      // here, so callers that attach must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.newPhoneInputBar;
      SYInputButtonBarView newPhoneInputBar = rootView.findViewById(id);
      if (newPhoneInputBar == null) {
        break missingId;
      }

      id = R.id.newSmsCodeInputBar;
      SYInputOneBarView newSmsCodeInputBar = rootView.findViewById(id);
      if (newSmsCodeInputBar == null) {
        break missingId;
      }

      id = R.id.syFrom;
      SYFromView syFrom = rootView.findViewById(id);
      if (syFrom == null) {
        break missingId;
      }

      id = R.id.zhuczh;
      Button zhuczh = rootView.findViewById(id);
      if (zhuczh == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind was handed a view whose class isn't a
      // LinearLayout, even when all six ids were found beneath it.
      return new ActivityUnRegisterBinding((LinearLayout) rootView, headView, help,
          newPhoneInputBar, newSmsCodeInputBar, syFrom, zhuczh);
    }
    // getResourceName returns the full package:type/entry form, so a missing help view is reported
    // with an id ending in :id/help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
