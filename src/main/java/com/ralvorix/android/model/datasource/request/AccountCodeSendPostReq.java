/*
 * Request with phone and extra fields that UserRepository.accountCodeSendPost passes to the
 * client.
 */
package com.ralvorix.android.model.datasource.request;

import java.io.Serializable;

public class AccountCodeSendPostReq implements Serializable {
    /**
     * extra
     */
    public String extra;

    /**
     * phone
     */
    public String phone;
}
