/*
 * Wraps each call on the injected Ralvorix_userClient in an RxJava Observable. The call runs only
 * when something subscribes. A null or empty reply becomes onError with a fixed message, and any
 * other reply is parsed from JSON with Gson into a response type. Three methods (login, profile
 * get and profile update) also turn a false success flag into onError. The class holds only the
 * client and keeps no state between calls.
 */
package com.ralvorix.android.model;

import android.text.TextUtils;

import com.ralvorix.android.model.datasource.request.AccountAuthorizedGetReq;
import com.ralvorix.android.model.datasource.request.AccountCodeSendPostReq;
import com.ralvorix.android.model.datasource.request.AccountLoginPhonePostReq;
import com.ralvorix.android.model.datasource.request.OrderStatusCountGetReq;
import com.ralvorix.android.model.datasource.request.UserProfileGetGetReq;
import com.ralvorix.android.model.datasource.request.UserProfileUpdatePostReq;
import com.ralvorix.android.model.datasource.response.BaseResponse;
import com.ralvorix.android.model.datasource.response.LoginResponse;
import com.ralvorix.android.model.datasource.response.OrderStatusResponse;
import com.ralvorix.android.model.datasource.response.UserProfileResponse;
import com.ralvorix.android.model.datasource.response.UserProfileUpdateResponse;
import com.ralvorix.android.model.datasource.rpc.Ralvorix_userClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class UserRepository extends Repository {
    /**
     * Set once by injection and used by every request method inside its create lambda.
     */
    private final Ralvorix_userClient client;
    @Inject
    public UserRepository(Ralvorix_userClient client) {
        this.client = client;
    }

    /**
     * 发送验证码
     */
    public Observable<String> accountCodeSendPost(AccountCodeSendPostReq req) {
        // Observable.create runs this lambda anew for each subscriber, so subscribing twice sends
        // two requests. The call blocks on whatever scheduler the subscription runs on, and
        // anything the lambda throws is passed to onError by create.
        return Observable.create(e -> {
            String s = client.accountCodeSendPost(req);
            // TextUtils.isEmpty is true for both null and a zero-length string, so either counts
            // as a failed send.
            if (TextUtils.isEmpty(s)) {
                e.onError(new Throwable("验证码发送失败"));
            } else {
                // The raw reply is emitted as is, with no JSON parsing and no success check.
                e.onNext(s);
            }
            // Reached on every path; after onError the emitter has already terminated and ignores
            // this, so it only ends the stream after onNext.
            e.onComplete();
        });
    }

    /**
     * 手机号登陆
     */
    public Observable<LoginResponse> accountLoginPhonePost(AccountLoginPhonePostReq req) {
        return Observable.create(e -> {
            String s = client.accountLoginPhonePost(req);
            if (TextUtils.isEmpty(s)) {
                e.onError(new Throwable("手机号或验证码错误"));
            } else {
                // success is a primitive boolean in LoginResponse, so a reply without that field
                // reads false and goes to onError below.
                LoginResponse loginResponse = new Gson().fromJson(s, LoginResponse.class);
                if (loginResponse.success) {
                    e.onNext(loginResponse);
                } else {
                    e.onError(new Throwable("手机号或验证码错误"));
                }
            }
            e.onComplete();
        });
    }

    /**
     * 是否授权
     */
    public Observable<Boolean> accountAuthorizedGet(AccountAuthorizedGetReq req) {
        return Observable.create(e -> {
            String s = client.accountAuthorizedGet(req);
            if (TextUtils.isEmpty(s)) {
                e.onError(new Throwable("获取认证状态失败"));
            } else {
                // The anonymous TypeToken subclass keeps the BaseResponse<Boolean> type argument
                // at runtime, so Gson reads data as a Boolean instead of an untyped value.
                Type type = new TypeToken<BaseResponse<Boolean>>(){}.getType();
                BaseResponse<Boolean> baseResponse = new Gson().fromJson(s, type);
                // success is a Boolean object, so a reply without it unboxes null and throws,
                // which create turns into onError. A false success emits nothing, and the stream
                // just completes.
                if (baseResponse.success) {
                    // If the reply has no data, this is null, and the RxJava emitter reports a
                    // null onNext as a NullPointerException through onError.
                    e.onNext(baseResponse.data);
                }
            }
            e.onComplete();
        });
    }

    /**
     * 订单数
     */
    public Observable<OrderStatusResponse> orderStatusCountGet(OrderStatusCountGetReq req) {
        return Observable.create(e -> {
            String s = client.orderStatusCountGet(req);
            if (TextUtils.isEmpty(s)) {
                e.onError(new Throwable("获取订单状态失败"));
            } else {
                // The reply is mapped straight onto the four count fields with no success check;
                // Gson ignores JSON names that match no field.
                e.onNext(new Gson().fromJson(s, OrderStatusResponse.class));
            }
            e.onComplete();
        });
    }

    /**
     * 用户信息
     */
    public Observable<UserProfileResponse> userProfileGetGet(UserProfileGetGetReq req) {
        return Observable.create(e -> {
            String s = client.userProfileGetGet(req);
            if (TextUtils.isEmpty(s)) {
                e.onError(new Throwable("获取用户信息异常"));
            } else {
                UserProfileResponse response = new Gson().fromJson(s, UserProfileResponse.class);
                // Unlike in login, success is a Boolean here, so a missing flag throws on unboxing
                // and reaches onError through create.
                if (response.success) {
                    e.onNext(response);
                } else {
                    e.onError(new Throwable("获取用户信息异常"));
                }
            }
            e.onComplete();
        });
    }

    /**
     * 用户更新
     */
    public Observable<UserProfileUpdateResponse> userProfileUpdate(UserProfileUpdatePostReq req) {
        return Observable.create(e -> {
            String s = client.userProfileUpdatePost(req);
            if (TextUtils.isEmpty(s)) {
                e.onError(new Throwable("用户更新失败"));
            } else {
                UserProfileUpdateResponse response = new Gson().fromJson(s, UserProfileUpdateResponse.class);
                // success comes from BaseResponse and is also a Boolean, so the same unboxing rule
                // applies.
                if (response.success) {
                    e.onNext(response);
                } else {
                    e.onError(new Throwable("用户更新失败"));
                }
            }
            e.onComplete();
        });
    }
}
