/*
 * Wraps the pay_openvipactivity layout, giving typed access to its five text views, three buttons,
 * the header view, a LinearLayout list and a protocol view. inflate creates the layout and hands
 * the root to bind, which looks up these eleven children in order and throws on the first missing
 * one, naming its resource ID. When all are found, the private constructor stores them in final
 * fields, so a returned binding holds no null view.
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
import com.example.cchuangjiang.a3thParty.SYWidget.SYVIPProtocolView;

public final class PayOpenvipActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView curBalanceText;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout mainList;

  @NonNull
  public final Button onlineVIPBtn;

  @NonNull
  public final Button onlinePayBtn;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final SYVIPProtocolView userProtocolView;

  /**
   * Parameters carry the layout ID names (balance, curbalance, ugrade, uname, onlinepay) and are
   * stored in fields with other names, so the mapping is by position; e.g. ugrade becomes
   * upgradeText and uname becomes userNameText.
   */
  private PayOpenvipActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView balance,
      @NonNull TextView curbalance, @NonNull HeadView headView, @NonNull TextView help,
      @NonNull LinearLayout mainList, @NonNull Button onlineVIP, @NonNull Button onlinepay,
      @NonNull Button refresh, @NonNull TextView ugrade, @NonNull TextView uname,
      @NonNull SYVIPProtocolView userProtocol) {
    this.rootView = rootView;
    this.balanceText = balance;
    this.curBalanceText = curbalance;
    this.headView = headView;
    this.helpText = help;
    this.mainList = mainList;
    this.onlineVIPBtn = onlineVIP;
    this.onlinePayBtn = onlinepay;
    this.refreshBtn = refresh;
    this.upgradeText = ugrade;
    this.userNameText = uname;
    this.userProtocolView = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOpenvipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayOpenvipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name pay_openvipactivity has no underscore between openvip and activity, so a
    // search for pay_openvip_activity will not find it.
    View root = inflater.inflate(R.layout.pay_openvipactivity, parent, false);
    // attachToParent true needs a non-null parent, as addView runs on it before bind checks any
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayOpenvipActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.curbalance;
      TextView curBalanceText = rootView.findViewById(id);
      if (curBalanceText == null) {
        break missingId;
      }

      // head_view is the same ID the harbor info layout uses for its header; lookup is limited to
      // this rootView's tree, so the two layouts do not interfere.
      id = R.id.head_view;
      HeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.help;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.main_list;
      LinearLayout mainList = rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.onlineVIP;
      Button onlineVIPBtn = rootView.findViewById(id);
      if (onlineVIPBtn == null) {
        break missingId;
      }

      id = R.id.onlinepay;
      Button onlinePayBtn = rootView.findViewById(id);
      if (onlinePayBtn == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refreshBtn = rootView.findViewById(id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The ID is spelled ugrade; if the layout renames it, R.id.ugrade no longer exists and this
      // line stops compiling until it is changed too.
      id = R.id.ugrade;
      TextView upgradeText = rootView.findViewById(id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.uname;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      SYVIPProtocolView userProtocolView = rootView.findViewById(id);
      if (userProtocolView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new PayOpenvipActivityBinding((LinearLayout) rootView, balanceText, curBalanceText,
          headView, helpText, mainList, onlineVIPBtn, onlinePayBtn, refreshBtn, upgradeText,
          userNameText, userProtocolView);
    }
    // Resolves the last assigned id to its resource name, e.g. one ending in id/user_protocol if
    // that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
