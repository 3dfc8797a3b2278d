/*
 * Generic reply envelope of code, success, message and a typed data field; the boxed fields stay
 * null when the JSON omits them.
 */
package com.ralvorix.android.model.datasource.response;

public class BaseResponse<T> {
    public Integer code;
    public Boolean success;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", success=" + success +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
