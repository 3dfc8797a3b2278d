/*
 * Profile reply envelope whose data holds a data.UserInfo, an untyped coupon list, a points string
 * and stored-value card details.
 */
package com.ralvorix.android.model.datasource.response;

import com.ralvorix.android.model.datasource.data.UserInfo;

import java.util.List;

public class UserProfileResponse {

    public Integer code;
    public Boolean success;
    public String message;
    public DataBean data;



    public static class DataBean {

        public UserInfo userInfo;
        public List<Object> couponList;
        public String totalPoints;
        public ValueCardInfo valueCardInfo;


        public static class ValueCardInfo {

            public String cardNo;
            public long principalDenomination;
            public long bonusDenomination;
            /**
             * Gson builds this class through its implicit no-arg constructor, so this initializer
             * runs and denomination reads 0, not null, when the reply omits it.
             */
            public Integer denomination = 0;
            public Long kdtId;
        }
    }
}
