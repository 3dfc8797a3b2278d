package com.ralvorix.android.tools;

public class TextHelper {

    /**
     * Masks a mobile number, keeping its first 3 and last 4 digits: 13812345678 becomes
     * 138****5678. A shorter text is returned as it is.
     */
    public static String desensitizationMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
