/*
 * Fills the tab from the activity-scoped MainViewModel. onCreateView wires each row to a shop page
 * or an ARouter route and creates four order badges. onViewCreated observes the profile and
 * order-status LiveData. showProfile keeps the latest profile so a tap on the avatar or name can
 * open the account screen with it. Badges are attached only after their icons are laid out.
 */
package com.ralvorix.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.ralvorix.android.R;
import com.ralvorix.android.databinding.FragmentMineBinding;
import com.ralvorix.android.model.datasource.response.OrderStatusResponse;
import com.ralvorix.android.model.datasource.response.UserProfileResponse;
import com.ralvorix.android.tools.UrlHelper;
import com.ralvorix.android.view_model.MainViewModel;

/**
 * 我的: the profile and order counts that MainActivity's view model loads, and the user's pages.
 */
public class MineFragment extends Fragment {
    private FragmentMineBinding binding;
    /**
     * Null until the first profile arrives; until then openAccount does nothing.
     */
    private UserProfileResponse profile;
    /**
     * Created with each view in onCreateView, then reused on every status update.
     */
    private BadgeDrawable toPayBadge;
    private BadgeDrawable toSendBadge;
    private BadgeDrawable sendBadge;
    private BadgeDrawable refundBadge;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        toPayBadge = BadgeDrawable.create(requireContext());
        toSendBadge = BadgeDrawable.create(requireContext());
        sendBadge = BadgeDrawable.create(requireContext());
        refundBadge = BadgeDrawable.create(requireContext());

        binding.ivPhoto.setOnClickListener(v -> openAccount());
        binding.tvName.setOnClickListener(v -> openAccount());
        binding.llSetting.setOnClickListener(v -> ARouter.getInstance().build("/ralvorix/setting").navigation());
        binding.llJoinUs.setOnClickListener(v -> UrlHelper.navigationUrl(UrlHelper.getJoinUsUrl()));
        // UrlHelper.getUrl turns each path into a full url and UrlHelper.navigationUrl opens it;
        // the order rows differ only in their type query.
        openOnClick(binding.tvOrderAll, "/order");
        openOnClick(binding.llOrderToPay, "/order?type=topay");
        openOnClick(binding.llOrderToSend, "/order?type=tosend");
        openOnClick(binding.llOrderSend, "/order?type=send");
        openOnClick(binding.llEvaluate, "/order?type=evaluate");
        openOnClick(binding.llRefund, "/refund");
        openOnClick(binding.llPoint, "/points");
        openOnClick(binding.llBalanceAndCard, "/balance");
        openOnClick(binding.llCoupon, "/coupon");
        openOnClick(binding.llAddress, "/address");
        openOnClick(binding.llCollection, "/collection");
        openOnClick(binding.llPresent, "/present");
        openOnClick(binding.llInvoice, "/invoice");
        openOnClick(binding.llCS, "/service");
        openOnClick(binding.llFeedback, "/feedback");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment shares MainActivity's instance and, on
        // observing, receives the values already posted.
        MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Observers are tied to the view lifecycle, so they are dropped with the view and never
        // touch a stale binding.
        viewModel.userProfile.observe(getViewLifecycleOwner(), this::showProfile);
        viewModel.orderStatus.observe(getViewLifecycleOwner(), this::showOrderStatus);
    }

    private void showProfile(UserProfileResponse response) {
        profile = response;
        UserProfileResponse.DataBean data = response.data;
        binding.tvName.setText(data.userInfo.nickName);
        // Looks up a drawable named after the avatar value. For example, an avatar of 3 looks for
        // drawable "3". When no such drawable exists, getIdentifier returns 0 and default_avatar
        // is used.
        int avatar = getResources().getIdentifier(String.valueOf(data.userInfo.avatar), "drawable", requireContext().getPackageName());
        binding.ivPhoto.setImageResource(avatar != 0 ? avatar : R.drawable.default_avatar);
        binding.tvPoint.setText(data.totalPoints);
        // The value card's denomination is in cents.
        int cents = data.valueCardInfo != null ? data.valueCardInfo.denomination : 0;
        // For example, 12345 cents shows as 123.45, and a missing card shows 0.00; %.2f uses the
        // default locale's decimal separator.
        binding.tvBalance.setText(String.format("%.2f", cents / 100.0));
        binding.tvCoupon.setText(String.valueOf(data.couponList != null ? data.couponList.size() : 0));
    }

    private void showOrderStatus(OrderStatusResponse status) {
        // Runs on every status update, resetting each badge's number and visibility from the new
        // counts.
        showCount(toPayBadge, binding.ivOrderToPay, binding.flOrderToPay, status.waitPayCount);
        showCount(toSendBadge, binding.ivOrderToSend, binding.flOrderToSend, status.waitSendGoodCount);
        showCount(sendBadge, binding.ivOrderSend, binding.flOrderSend, status.waitBuyerConfirmCount);
        showCount(refundBadge, binding.ivRefund, binding.flRefund, status.refundCount);
    }

    /**
     * Shows the count on the icon's corner, or no badge for none. Attached once the icon is laid
     * out, since the badge is placed from the icon's bounds.
     */
    private static void showCount(BadgeDrawable badge, ImageView icon, FrameLayout parent, Integer count) {
        // A null count shows number 0 and hides the badge, 0 hides it, and 5 shows 5.
        badge.setNumber(count != null ? count : 0);
        badge.setVisible(count != null && count > 0);
        // Posted to the icon's queue so it runs after layout; it is attached again on each update.
        icon.post(() -> BadgeUtils.attachBadgeDrawable(badge, icon, parent));
    }

    private void openAccount() {
        if (profile != null) {
            // The account screen receives the cached profile's userInfo as a parcelable extra.
            ARouter.getInstance().build("/ralvorix/account")
                    .withParcelable("user_info", profile.data.userInfo)
                    .navigation();
        }
    }

    private static void openOnClick(View view, String path) {
        // Static, so the listener captures only the path and not the fragment.
        view.setOnClickListener(v -> UrlHelper.navigationUrl(UrlHelper.getUrl(path)));
    }
}
