/*
 * Holds the parsed login reply together with a nested UserInfo, and can be written to an Android
 * Parcel as well as serialized. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and UserInfo follows the same rule for its own fields. Adding or
 * moving a field therefore means changing both sides together. Gson fills the object from JSON in
 * UserRepository.accountLoginPhonePost.
 */
package com.ralvorix.android.model.datasource.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LoginResponse implements Serializable, Parcelable {
    public int code;
    public String message;
    /**
     * This is the nested LoginResponse.UserInfo, a different type from the data.UserInfo used by
     * UserProfileResponse.
     */
    public UserInfo userInfo;
    public String yzOpenId;
    public String cookieKey;
    public String cookieValue;
    /**
     * Primitive, so Gson leaves it false when the JSON has no success field; UserRepository treats
     * false as a failed login.
     */
    public boolean success;

    /**
     * The only declared constructor, and it is protected. Outside code gets instances from CREATOR
     * or from Gson, which can allocate objects without a no-arg constructor.
     */
    protected LoginResponse(Parcel in) {
        code = in.readInt();
        message = in.readString();
        // The UserInfo class loader lets the Parcel find the nested Parcelable class; a null
        // written by writeParcelable reads back as null.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        yzOpenId = in.readString();
        cookieKey = in.readString();
        cookieValue = in.readString();
        // The flag travels as one byte, written as 1 or 0 below; any non-zero byte reads back as
        // true.
        success = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must mirror the Parcel constructor field for field, or every later read
        // is shifted onto the wrong field.
        dest.writeInt(code);
        dest.writeString(message);
        // Writes UserInfo's class name and then its own fields, or a null marker when userInfo is
        // null.
        dest.writeParcelable(userInfo, flags);
        dest.writeString(yzOpenId);
        dest.writeString(cookieKey);
        dest.writeString(cookieValue);
        dest.writeByte((byte) (success ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no special contents such as file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field; Android looks it up by name to rebuild
     * instances from a Parcel.
     */
    public static final Creator<LoginResponse> CREATOR = new Creator<LoginResponse>() {
        @Override
        public LoginResponse createFromParcel(Parcel in) {
            return new LoginResponse(in);
        }

        @Override
        public LoginResponse[] newArray(int size) {
            // Used by Parcel to allocate arrays of LoginResponse; every slot starts null.
            return new LoginResponse[size];
        }
    };

    /**
     * User details nested in the login reply, parceled under the same matching-order rule as the
     * outer class.
     */
    public static class UserInfo implements Serializable, Parcelable {
        public String userId;
        /**
         * Primitive int, so a reply without gender leaves 0.
         */
        public int gender;
        public String birth;
        public String mobile;
        public String avatar;
        public String nickName;
        public String yzOpenId;
        public String countryCode;

        /**
         * Reads the strings and the int gender in the exact order writeToParcel below writes them.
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
            // Must match the constructor above, with gender as the only int written between the
            // strings.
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

        /**
         * Found by name when the LoginResponse Parcel constructor calls readParcelable for
         * userInfo.
         */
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

    @Override
    public String toString() {
        return "LoginResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", userInfo=" + userInfo +
                ", yzOpenId='" + yzOpenId + '\'' +
                ", cookieKey='" + cookieKey + '\'' +
                ", cookieValue='" + cookieValue + '\'' +
                ", success=" + success +
                '}';
    }
}
