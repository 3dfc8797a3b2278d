/*
 * Request carrying the mobile number that accountAuthorizedGet in UserRepository sends.
 */
package com.ralvorix.android.model.datasource.request;

import java.io.Serializable;

public class AccountAuthorizedGetReq implements Serializable {
    /**
     * mobile
     */
    public String mobile;
}
