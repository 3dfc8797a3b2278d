/*
 * Extends the raw BaseResponse, so the type of data is erased and Gson reads it as an untyped
 * value.
 */
package com.ralvorix.android.model.datasource.response;

public class UserProfileUpdateResponse extends BaseResponse{
}
