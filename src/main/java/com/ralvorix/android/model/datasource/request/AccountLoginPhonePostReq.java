/*
 * Request for accountLoginPhonePost in UserRepository, carrying phone and code along with profile,
 * device and location fields. Every field is a public reference type, gender included as a boxed
 * Integer, so unset fields stay null. The coordinates are held as strings.
 */
package com.ralvorix.android.model.datasource.request;

import java.io.Serializable;

public class AccountLoginPhonePostReq implements Serializable {
    /**
     * avatar
     */
    public String avatar;

    /**
     * code
     */
    public String code;

    /**
     * deviceId
     */
    public String deviceId;

    /**
     * deviceName
     */
    public String deviceName;

    /**
     * deviceType
     */
    public String deviceType;

    /**
     * extra
     */
    public String extra;

    /**
     * gender
     */
    public Integer gender;

    /**
     * geoLatitude
     */
    public String geoLatitude;

    /**
     * geoLongitude
     */
    public String geoLongitude;

    /**
     * nickName
     */
    public String nickName;

    /**
     * phone
     */
    public String phone;
}
