package com.ralvorix.android.model.datasource.rpc;

import com.alipay.mobile.framework.service.annotation.OperationType;
import com.ralvorix.android.model.datasource.request.AccountAuthorizedGetReq;
import com.ralvorix.android.model.datasource.request.AccountCodeSendPostReq;
import com.ralvorix.android.model.datasource.request.AccountLoginPhonePostReq;
import com.ralvorix.android.model.datasource.request.OrderStatusCountGetReq;
import com.ralvorix.android.model.datasource.request.UserProfileGetGetReq;
import com.ralvorix.android.model.datasource.request.UserProfileUpdatePostReq;

/**
 * The user backend as reached through the RPC gateway. Each call sends its request object and
 * returns the backend's JSON reply, or null when the call failed.
 */
public interface Ralvorix_userClient {

    /**
     * 发送验证码
     */
    @OperationType("com.ralvorix.user.account.code.send.post")
    String accountCodeSendPost(AccountCodeSendPostReq req);

    /**
     * 手机号登陆
     */
    @OperationType("com.ralvorix.user.account.login.phone.post")
    String accountLoginPhonePost(AccountLoginPhonePostReq req);

    /**
     * 是否授权
     */
    @OperationType("com.ralvorix.user.account.authorized.get")
    String accountAuthorizedGet(AccountAuthorizedGetReq req);

    /**
     * 订单数
     */
    @OperationType("com.ralvorix.user.order.status.count.get")
    String orderStatusCountGet(OrderStatusCountGetReq req);

    /**
     * 用户信息
     */
    @OperationType("com.ralvorix.user.user.profile.get.get")
    String userProfileGetGet(UserProfileGetGetReq req);

    /**
     * 用户更新
     */
    @OperationType("com.ralvorix.user.user.profile.update.post")
    String userProfileUpdatePost(UserProfileUpdatePostReq req);
}
