package com.ralvorix.android.model.datasource.data;

import android.os.Parcel;

import com.ralvorix.android.model.datasource.response.LoginResponse;

/**
 * The profile's user as the backend sends it: the same user as the login's. It travels as the
 * parcelable extra "user_info".
 */
public class UserInfo extends LoginResponse.UserInfo {

    protected UserInfo(Parcel in) {
        super(in);
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
