/*
 * Exercises UserRepository against an AccountBackend started before each test and stopped after
 * it, reaching the repository through a launched MainActivity's view model. One test checks how
 * unsuccessful replies, a refused code send and an unreachable backend turn into completions,
 * errors and the network-error toast. The other launches MainActivity offline and checks that the
 * failures produce only toasts and no uncaught errors.
 */
package com.ralvorix.android;

import android.app.Application;
import android.content.Intent;

import com.alipay.mobile.common.rpc.RpcInvocationHandler;
import com.google.gson.Gson;
import com.ralvorix.android.model.UserRepository;
import com.ralvorix.android.model.datasource.request.AccountAuthorizedGetReq;
import com.ralvorix.android.model.datasource.request.AccountCodeSendPostReq;
import com.ralvorix.android.model.datasource.request.UserProfileGetGetReq;
import com.ralvorix.android.model.datasource.request.UserProfileUpdatePostReq;
import com.ralvorix.android.model.datasource.response.LoginResponse;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.ui.activity.MainActivity;
import com.ralvorix.android.view_model.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.AccountBackend;

import static org.junit.Assert.*;

/** UserRepository's calls through Ralvorix_userClient and MPRpc to the backend. */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {
    final Application app = RuntimeEnvironment.getApplication();
    AccountBackend backend;

    @Before
    public void start() throws Exception {
        // Same port as LoginScreenTest and LoginStorageTest.
        backend = AccountBackend.start(18765);
    }

    @After
    public void stop() {
        backend.stop();
    }

    MainViewModel main(String mobile) throws Exception {
        // Saves a login holding only a mobile and success before launch, so MainActivity starts
        // with that number. Gson reads the unquoted keys and single quotes leniently.
        SpHelper.putLogin(new Gson().fromJson("{userInfo:{mobile:'" + mobile + "'},success:true}", LoginResponse.class));
        // Returns the launched activity's view model so its private repository can be reached.
        return ((MainActivity) StartApp.launch(new Intent(app, MainActivity.class))).getViewModel();
    }

    @Test
    public void failedRepliesTimeoutAndNetworkError() throws Exception {
        // A number whose replies the test expects to be unsuccessful.
        String unknown = "13900000000";
        UserRepository repo = ReflectionHelpers.getField(main(unknown), "userRepository");
        // success false: authorization completes with no item, profile and update end in their errors.
        AccountAuthorizedGetReq auth = new AccountAuthorizedGetReq();
        auth.mobile = unknown;
        repo.accountAuthorizedGet(auth).test().await().assertNoValues().assertNoErrors().assertComplete();
        UserProfileGetGetReq profile = new UserProfileGetGetReq();
        profile.mobile = unknown;
        repo.userProfileGetGet(profile).test().await().assertError(e -> e.getMessage().equals("获取用户信息异常"));
        UserProfileUpdatePostReq update = new UserProfileUpdatePostReq();
        update.mobile = unknown;
        repo.userProfileUpdate(update).test().await().assertError(e -> e.getMessage().equals("用户更新失败"));
        // CommonInterceptor set the proxy's timeout.
        Object client = ReflectionHelpers.getField(repo, "client");
        // The client is a dynamic proxy, so the invoke context carrying the timeout is read from
        // its handler.
        assertEquals(10000, ((RpcInvocationHandler) Proxy.getInvocationHandler(client)).getRpcInvokeContext().getTimeout());

        // A refused code send (no phone) is an empty reply: the send failed.
        AccountCodeSendPostReq code = new AccountCodeSendPostReq();
        code.phone = "";
        repo.accountCodeSendPost(code).test().await().assertError(e -> e.getMessage().equals("验证码发送失败"));

        // With the backend down, the same send fails with the same message and also shows the
        // network-error toast.
        backend.stop();
        code.phone = unknown;
        repo.accountCodeSendPost(code).test().await().assertError(e -> e.getMessage().equals("验证码发送失败"));
        // The toast is posted to the main looper, which must be idled before the toast text is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("网络错误,请重试!", ShadowToast.getTextOfLatestToast());
    }

    /** Offline, Main's authorization and order count calls end in the network-error toast, and nothing crashes. */
    @Test
    public void offlineMainShowsNetworkErrorWithoutCrash() throws Exception {
        backend.stop();
        List<Throwable> uncaught = new ArrayList<>();
        // Errors escaping to this thread are collected rather than failing at once, so the list
        // can be asserted empty.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        main("13800000001");
        // The offline calls made at launch are expected to show three toasts.
        assertTrue(StartApp.waitFor(() -> ShadowToast.shownToastCount() == 3));
        // A short pause lets late failures arrive before the handler is cleared and the list is
        // checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals("网络错误,请重试!", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), uncaught);
    }
}
