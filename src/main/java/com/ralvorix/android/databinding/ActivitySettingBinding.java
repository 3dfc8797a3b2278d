/*
 * Binds activity_setting for the settings screen: the two LinearLayout rows, the logout button and
 * the included toolbar are looked up under the root in that order, and the toolbar view is wrapped
 * in a LayoutToolbarBinding before the result is built. Any absent id raises a
 * NullPointerException carrying its resource name, and nothing is returned half-bound.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvorix.android.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final Button logout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llUpdate, @NonNull Button logout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llUpdate = llUpdate;
    this.logout = logout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAbout;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.logout;
      Button logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and handed to LayoutToolbarBinding.bind, which gives
      // the typed toolbar binding that the constructor stores.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivitySettingBinding((LinearLayout) rootView, llAbout, llUpdate, logout,
          binding_toolbar);
    }
    // Reached only by a break, with id left at the lookup that failed; a root that lacks both
    // llAbout and logout, for instance, reports llAbout because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
