/*
 * Fills the form in initView from the UserInfo extra, wires the avatar, birth and save controls in
 * initData, and closes the screen in initObserver once the view model reports the update. The
 * chosen avatar lives in the avatar field, apart from userInfo, and is what save sends; gender,
 * nickname and birth are read from the widgets only when save is tapped.
 */
package com.ralvorix.android.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.ralvorix.android.R;
import com.ralvorix.android.databinding.ActivityAccountBinding;
import com.ralvorix.android.databinding.LayoutAvatarBinding;
import com.ralvorix.android.databinding.LayoutAvatarDialogBinding;
import com.ralvorix.android.model.datasource.data.UserInfo;
import com.ralvorix.android.tools.ToolbarHelper;
import com.ralvorix.android.view_model.AccountViewModel;

import java.util.Calendar;
import java.util.Locale;

/**
 * 个人资料: edits the avatar, nickname, gender and birth of user_info, and saves them on the
 * backend.
 */
public class AccountActivity extends Hilt_AccountActivity {
    /** The preset avatars; the avatar saved is the drawable's name. */
    private static final String[] AVATARS = {"avatar_1", "avatar_2", "avatar_3", "avatar_4"};
    /**
     * Gender codes as userInfo.gender holds them; any other value leaves both radio buttons
     * unchecked.
     */
    private static final int MALE = 1;
    private static final int FEMALE = 2;

    private ActivityAccountBinding binding;
    private UserInfo userInfo;
    private String avatar;

    @NonNull
    @Override
    public Class<AccountViewModel> viewModelClass() {
        return AccountViewModel.class;
    }

    @NonNull
    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = ActivityAccountBinding.inflate(layoutInflater);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        ToolbarHelper.applyWhite(this);
        setTitleBar("个人资料");
        // getContentView has run before initView, so binding is set; userInfo is kept for its
        // mobile number, which save sends along.
        userInfo = getIntent().getParcelableExtra("user_info");
        avatar = userInfo.avatar;
        showAvatar();
        binding.etNickName.setText(userInfo.nickName);
        if (userInfo.gender == MALE) {
            binding.rbMale.setChecked(true);
        } else if (userInfo.gender == FEMALE) {
            binding.rbFemale.setChecked(true);
        }
        binding.tvBirth.setText(userInfo.birth);
    }

    @Override
    public void initData() {
        binding.ivAvatar.setOnClickListener(v -> showAvatarDialog());
        binding.tvBirth.setOnClickListener(v -> showDatePicker());
        binding.btSave.setOnClickListener(v -> {
            int checked = binding.rgGender.getCheckedRadioButtonId();
            // With no button checked the id is -1, which matches neither id, so gender goes out as
            // null.
            Integer gender = checked == R.id.rbMale ? Integer.valueOf(MALE) : checked == R.id.rbFemale ? Integer.valueOf(FEMALE) : null;
            getViewModel().updateAccountProfile(userInfo.mobile, gender,
                    binding.etNickName.getText().toString().trim(), avatar,
                    binding.tvBirth.getText().toString());
        });
    }

    @Override
    public void initObserver() {
        // Any value userProfileUpdate delivers closes the screen, whatever its content.
        getViewModel().userProfileUpdate.observe(this, response -> finish());
    }

    private void showAvatar() {
        // getIdentifier returns 0 for an unknown name, and a null avatar skips the lookup; both
        // fall back to default_avatar.
        int id = avatar == null ? 0 : getResources().getIdentifier(avatar, "drawable", getPackageName());
        binding.ivAvatar.setImageResource(id != 0 ? id : R.drawable.default_avatar);
    }

    private void showAvatarDialog() {
        LayoutAvatarDialogBinding dialogBinding = LayoutAvatarDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.avatarGrid.setAdapter(new ArrayAdapter<String>(this, R.layout.layout_avatar, AVATARS) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // A recycled row is re-bound instead of inflated; each row is one image whose
                // drawable is looked up by the name at that position.
                LayoutAvatarBinding item = convertView == null
                        ? LayoutAvatarBinding.inflate(getLayoutInflater(), parent, false)
                        : LayoutAvatarBinding.bind(convertView);
                item.avatarItem.setImageResource(getResources().getIdentifier(AVATARS[position], "drawable", getPackageName()));
                return item.getRoot();
            }
        });
        dialogBinding.avatarGrid.setOnItemClickListener((parent, view, position, id) -> {
            // Only the name is kept; nothing is sent until save is tapped.
            avatar = AVATARS[position];
            showAvatar();
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens twenty years before today; month is 0-based, so month 5 and day 3 are
        // written as the -06-03 part of the text.
        new DatePickerDialog(this, (view, year, month, day) ->
                binding.tvBirth.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR) - 20, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
