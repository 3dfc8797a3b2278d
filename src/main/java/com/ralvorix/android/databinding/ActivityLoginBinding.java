/*
 * Binds the login screen's layout from activity_login: inflate creates the tree and bind collects
 * its seven required views into final fields, checking them in field order. The first absent id
 * ends the search and is reported by resource name in a NullPointerException, so no binding is
 * ever returned with a view missing.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvorix.android.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final EditText username;

  /**
   * findViewById's generic result is cast to YouzanBrowser on assignment in bind, so a view of
   * another class under R.id.webView throws ClassCastException there.
   */
  @NonNull
  public final YouzanBrowser webView;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull Button login, @NonNull TextView tvAgree, @NonNull EditText tvCode,
      @NonNull TextView tvGetCode, @NonNull EditText username, @NonNull YouzanBrowser webView) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.login = login;
    this.tvAgree = tvAgree;
    this.tvCode = tvCode;
    this.tvGetCode = tvGetCode;
    this.username = username;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only lends its layout parameters here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed check jump straight to the error path, with id holding
    // the view that was missing.
    missingId: {
      id = R.id.cbAgree;
      CheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCode;
      EditText tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.webView;
      YouzanBrowser webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, cbAgree, login, tvAgree, tvCode,
          tvGetCode, username, webView);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view's id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
