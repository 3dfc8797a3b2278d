/*
 * Binds activity_main: bind requires the RadioGroup navView, the ViewPager2 vp and the
 * YouzanBrowser webView under a LinearLayout root, and inflate creates that tree first. The views
 * are checked in that order, and the first missing one aborts with a NullPointerException naming
 * its id.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvorix.android.R;
import com.youzan.androidsdkx5.YouzanBrowser;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup navView;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final YouzanBrowser webView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup navView,
      @NonNull ViewPager2 vp, @NonNull YouzanBrowser webView) {
    this.rootView = rootView;
    this.navView = navView;
    this.vp = vp;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container;
    // setContentView gives the view its own full-size parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navView;
      RadioGroup navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.webView;
      YouzanBrowser webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root is then cast to
      // LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, navView, vp, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
