/*
 * Request carrying the mobile number for userProfileGetGet in UserRepository.
 */
package com.ralvorix.android.model.datasource.request;

import java.io.Serializable;

public class UserProfileGetGetReq implements Serializable {
    public String mobile;
}
