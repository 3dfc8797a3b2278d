/*
 * Serializable request holding a name and a boxed age that may be null.
 */
package com.ralvorix.android.model.datasource.request;

import java.io.Serializable;

public class AddPostReq implements Serializable {
    /**
     * age
     */
    public Integer age;

    /**
     * name
     */
    public String name;
}
