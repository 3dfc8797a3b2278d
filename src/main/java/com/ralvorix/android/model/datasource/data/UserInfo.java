package com.ralvorix.android.model.datasource.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The profile's user as the backend sends it. It travels as the parcelable extra "user_info".
 */
public class UserInfo implements Serializable, Parcelable {
    public String userId;
    public int gender;
    public String birth;
    public String mobile;
    public String avatar;
    public String nickName;
    public String yzOpenId;
    public String countryCode;

    /**
     * Reads must stay in step with writeToParcel field by field.
     */
    protected UserInfo(Parcel in) {
        userId = in.readString();
        gender = in.readInt();
        birth = in.readString();
        mobile = in.readString();
        avatar = in.readString();
        nickName = in.readString();
        yzOpenId = in.readString();
        countryCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeInt(gender);
        dest.writeString(birth);
        dest.writeString(mobile);
        dest.writeString(avatar);
        dest.writeString(nickName);
        dest.writeString(yzOpenId);
        dest.writeString(countryCode);
    }

    @Override
    public int describeContents() {
        return 0;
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

    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", gender=" + gender +
                ", birth='" + birth + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", yzOpenId='" + yzOpenId + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
