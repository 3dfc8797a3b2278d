/*
 * Wraps the layout_avatar layout, whose whole tree is a single ImageView. The binding exposes that
 * one view both as its root and as avatarItem. There are no child lookups, so bind performs no
 * missing-id check.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvorix.android.R;

public final class LayoutAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatarItem;

  private LayoutAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView avatarItem) {
    this.rootView = rootView;
    this.avatarItem = avatarItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarBinding bind(@NonNull View rootView) {
    // The cast below does not reject null, so this check keeps a binding from being created with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView avatarItem = (ImageView) rootView;

    return new LayoutAvatarBinding((ImageView) rootView, avatarItem);
  }
}
