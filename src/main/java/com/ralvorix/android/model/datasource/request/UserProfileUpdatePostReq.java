/*
 * Request for userProfileUpdate in UserRepository; birth is a string and gender is a nullable
 * Integer.
 */
package com.ralvorix.android.model.datasource.request;

import java.io.Serializable;

public class UserProfileUpdatePostReq implements Serializable {
    public String avatar;
    public String mobile;
    public String nickName;
    public Integer gender;
    public String birth;
}
