/*
 * Wraps the layout_auth layout: a ConstraintLayout root holding two buttons, a logo image and four
 * text views. inflate creates the tree and bind collects those views by id. The root itself serves
 * both as getRoot and as the container field. bind reports the first missing id in its lookup
 * order through a NullPointerException.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorix.android.R;

public final class LayoutAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  /**
   * This is the root view itself, not a separate child found by id, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvDecOne;

  @NonNull
  public final TextView tvDecThree;

  @NonNull
  public final TextView tvDecTwo;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so bind is the only factory. The three tvDec parameters share one
   * type, so swapping them would compile but bind the wrong text views.
   */
  private LayoutAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull ConstraintLayout container, @NonNull ImageView ivLogo,
      @NonNull TextView tvDecOne, @NonNull TextView tvDecThree, @NonNull TextView tvDecTwo,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.container = container;
    this.ivLogo = ivLogo;
    this.tvDecOne = tvDecOne;
    this.tvDecThree = tvDecThree;
    this.tvDecTwo = tvDecTwo;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is attached by addView below. With
    // attachToParent true the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.layout_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id always holds the lookup being tried, so a break carries the failing id to the message. A
    // missing btCancel is reported before anything else is checked.
    missingId: {
      id = R.id.btCancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      // The root is cast only after both button lookups, so missing buttons are reported before a
      // wrong root type. A root that is not a ConstraintLayout then throws ClassCastException
      // here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvDecOne;
      TextView tvDecOne = rootView.findViewById(id);
      if (tvDecOne == null) {
        break missingId;
      }

      id = R.id.tvDecThree;
      TextView tvDecThree = rootView.findViewById(id);
      if (tvDecThree == null) {
        break missingId;
      }

      id = R.id.tvDecTwo;
      TextView tvDecTwo = rootView.findViewById(id);
      if (tvDecTwo == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is reached only when all six lookups found a view.
      return new LayoutAuthBinding((ConstraintLayout) rootView, btCancel, btConfirm, container,
          ivLogo, tvDecOne, tvDecThree, tvDecTwo, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
