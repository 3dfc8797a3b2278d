/*
 * Wraps the fragment_mine layout, whose root is a ConstraintLayout, in a binding that holds 37
 * typed view references. inflate builds the tree and hands its root to bind. bind checks that the
 * root is a ConstraintLayout, then finds 36 descendants by id in a fixed order, and stops at the
 * first one that is missing. The root doubles as the container field, so callers get the same view
 * from container and from getRoot. Once built, the binding never changes, and callers use its
 * fields in place of findViewById.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorix.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This holds the same object as container. It is kept private and exposed only through getRoot,
   * which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child found by id, so it has no missing-id check of its
   * own. A layout change that moves this id off the root would not change what this field holds.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flEvaluate;

  @NonNull
  public final FrameLayout flOrderSend;

  @NonNull
  public final FrameLayout flOrderToPay;

  @NonNull
  public final FrameLayout flOrderToSend;

  @NonNull
  public final FrameLayout flRefund;

  @NonNull
  public final ImageView ivEvaluate;

  @NonNull
  public final ImageView ivOrderSend;

  @NonNull
  public final ImageView ivOrderToPay;

  @NonNull
  public final ImageView ivOrderToSend;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBalanceAndCard;

  @NonNull
  public final LinearLayout llCS;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llJoinUs;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llOrderSend;

  @NonNull
  public final LinearLayout llOrderToPay;

  @NonNull
  public final LinearLayout llOrderToSend;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPresent;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvPoint;

  /**
   * The constructor is private, so only bind creates instances, and bind passes only views it has
   * checked. Many parameters share the type LinearLayout or FrameLayout, so the compiler cannot
   * catch two of them being swapped here or at the call in bind.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flEvaluate,
      @NonNull FrameLayout flOrderSend, @NonNull FrameLayout flOrderToPay,
      @NonNull FrameLayout flOrderToSend, @NonNull FrameLayout flRefund,
      @NonNull ImageView ivEvaluate, @NonNull ImageView ivOrderSend,
      @NonNull ImageView ivOrderToPay, @NonNull ImageView ivOrderToSend,
      @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivRefund,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBalanceAndCard,
      @NonNull LinearLayout llCS, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llInvoice, @NonNull LinearLayout llJoinUs, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llOrderSend, @NonNull LinearLayout llOrderToPay,
      @NonNull LinearLayout llOrderToSend, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llPresent, @NonNull LinearLayout llRefund,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull TextView tvBalance, @NonNull TextView tvCoupon, @NonNull TextView tvName,
      @NonNull TextView tvOrderAll, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.container = container;
    this.flEvaluate = flEvaluate;
    this.flOrderSend = flOrderSend;
    this.flOrderToPay = flOrderToPay;
    this.flOrderToSend = flOrderToSend;
    this.flRefund = flRefund;
    this.ivEvaluate = ivEvaluate;
    this.ivOrderSend = ivOrderSend;
    this.ivOrderToPay = ivOrderToPay;
    this.ivOrderToSend = ivOrderToSend;
    this.ivPhoto = ivPhoto;
    this.ivRefund = ivRefund;
    this.llAddress = llAddress;
    this.llBalanceAndCard = llBalanceAndCard;
    this.llCS = llCS;
    this.llCollection = llCollection;
    this.llCoupon = llCoupon;
    this.llEvaluate = llEvaluate;
    this.llFeedback = llFeedback;
    this.llFour = llFour;
    this.llInvoice = llInvoice;
    this.llJoinUs = llJoinUs;
    this.llOne = llOne;
    this.llOrderSend = llOrderSend;
    this.llOrderToPay = llOrderToPay;
    this.llOrderToSend = llOrderToSend;
    this.llPoint = llPoint;
    this.llPresent = llPresent;
    this.llRefund = llRefund;
    this.llSetting = llSetting;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvName = tvName;
    this.tvOrderAll = tvOrderAll;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same instance as container. Callers normally hand it to the fragment as its
    // content view.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; attaching is always false here. With
    // attachToParent true, the addView below needs a non-null parent, and the root is added at the
    // end of the parent's children.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Every lookup sets id before its null check, so breaking out of this block leaves id holding
    // the id that failed. Lookups run in the order written, so only the first missing view is
    // reported; for example, if llCoupon and tvName are both absent, only llCoupon appears in the
    // message.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // There are five FrameLayout lookups. findViewById searches the whole tree under the root,
      // so these views may sit at any depth.
      id = R.id.flEvaluate;
      FrameLayout flEvaluate = rootView.findViewById(id);
      if (flEvaluate == null) {
        break missingId;
      }

      id = R.id.flOrderSend;
      FrameLayout flOrderSend = rootView.findViewById(id);
      if (flOrderSend == null) {
        break missingId;
      }

      id = R.id.flOrderToPay;
      FrameLayout flOrderToPay = rootView.findViewById(id);
      if (flOrderToPay == null) {
        break missingId;
      }

      id = R.id.flOrderToSend;
      FrameLayout flOrderToSend = rootView.findViewById(id);
      if (flOrderToSend == null) {
        break missingId;
      }

      id = R.id.flRefund;
      FrameLayout flRefund = rootView.findViewById(id);
      if (flRefund == null) {
        break missingId;
      }

      // There are six ImageView lookups. The local variable's type decides the cast made by the
      // generic findViewById, so a view of another class under one of these ids throws
      // ClassCastException rather than being reported as missing.
      id = R.id.ivEvaluate;
      ImageView ivEvaluate = rootView.findViewById(id);
      if (ivEvaluate == null) {
        break missingId;
      }

      id = R.id.ivOrderSend;
      ImageView ivOrderSend = rootView.findViewById(id);
      if (ivOrderSend == null) {
        break missingId;
      }

      id = R.id.ivOrderToPay;
      ImageView ivOrderToPay = rootView.findViewById(id);
      if (ivOrderToPay == null) {
        break missingId;
      }

      id = R.id.ivOrderToSend;
      ImageView ivOrderToSend = rootView.findViewById(id);
      if (ivOrderToSend == null) {
        break missingId;
      }

      // This view must be a ShapeableImageView or a subclass of it, which is narrower than the
      // other image fields. A plain ImageView under this id would fail with a cast error.
      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivRefund;
      ImageView ivRefund = rootView.findViewById(id);
      if (ivRefund == null) {
        break missingId;
      }

      // There are twenty LinearLayout lookups, ordered by name in character order, so llCS comes
      // before llCollection. Keeping new entries in this order keeps it predictable which view a
      // failure reports.
      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBalanceAndCard;
      LinearLayout llBalanceAndCard = rootView.findViewById(id);
      if (llBalanceAndCard == null) {
        break missingId;
      }

      id = R.id.llCS;
      LinearLayout llCS = rootView.findViewById(id);
      if (llCS == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llFour;
      LinearLayout llFour = rootView.findViewById(id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = rootView.findViewById(id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.llJoinUs;
      LinearLayout llJoinUs = rootView.findViewById(id);
      if (llJoinUs == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llOrderSend;
      LinearLayout llOrderSend = rootView.findViewById(id);
      if (llOrderSend == null) {
        break missingId;
      }

      id = R.id.llOrderToPay;
      LinearLayout llOrderToPay = rootView.findViewById(id);
      if (llOrderToPay == null) {
        break missingId;
      }

      id = R.id.llOrderToSend;
      LinearLayout llOrderToSend = rootView.findViewById(id);
      if (llOrderToSend == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.llPresent;
      LinearLayout llPresent = rootView.findViewById(id);
      if (llPresent == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = rootView.findViewById(id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llThree;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // There are five TextView lookups, and they are the last checks. Reaching the return means
      // all 36 lookups found a view.
      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderAll;
      TextView tvOrderAll = rootView.findViewById(id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container. The arguments must
      // follow the constructor's parameter order exactly, because matching types hide any mistake.
      return new FragmentMineBinding((ConstraintLayout) rootView, container, flEvaluate, flOrderSend,
          flOrderToPay, flOrderToSend, flRefund, ivEvaluate, ivOrderSend, ivOrderToPay,
          ivOrderToSend, ivPhoto, ivRefund, llAddress, llBalanceAndCard, llCS, llCollection,
          llCoupon, llEvaluate, llFeedback, llFour, llInvoice, llJoinUs, llOne, llOrderSend,
          llOrderToPay, llOrderToSend, llPoint, llPresent, llRefund, llSetting, llThree, llTwo,
          tvBalance, tvCoupon, tvName, tvOrderAll, tvPoint);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // runs only after a break, so id is always the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
