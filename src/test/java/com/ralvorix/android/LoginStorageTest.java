/*
 * Checks the login path through WebViewModel on an AuthWebActivity, and how a stored login is
 * kept. A code is sent, a login with a bad code is refused, and a login with the backend's issued
 * code stores the profile, starts MainActivity and finishes the screen. The second test checks
 * that the stored login reads back the same after a simulated app restart and after a Parcel round
 * trip, comparing Gson JSON.
 */
package com.ralvorix.android;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.ralvorix.android.global.App;
import com.ralvorix.android.model.datasource.request.AccountLoginPhonePostReq;
import com.ralvorix.android.model.datasource.response.LoginResponse;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.ui.activity.AuthWebActivity;
import com.ralvorix.android.ui.activity.MainActivity;
import com.ralvorix.android.view_model.WebViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;


import backend.AccountBackend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class LoginStorageTest {
    static final String PHONE = "13800000001";
    final Application app = RuntimeEnvironment.getApplication();
    AccountBackend backend;

    @Before
    public void start() throws Exception {
        backend = AccountBackend.start(18765);
    }

    @After
    public void stop() {
        backend.stop();
    }


    /**
     * Builds a phone login for the fixed test number with the given code.
     */
    static AccountLoginPhonePostReq req(String code) {
        AccountLoginPhonePostReq req = new AccountLoginPhonePostReq();
        req.phone = PHONE;
        req.code = code;
        return req;
    }

    @Test
    public void webViewModelSendsCodeLogsInOpensMainAndFinishes() throws Exception {
        StartApp.routeFromThisApp();
        AuthWebActivity screen = (AuthWebActivity) StartApp.launch(new Intent(app, AuthWebActivity.class));
        WebViewModel vm = screen.getViewModel();
        vm.sendCode(PHONE);
        assertTrue(StartApp.waitFor(() -> "验证码发送成功".equals(getTextOfLatestToast()) && !vm.getProgressHUD().isShowing()));
        // "bad" cannot match any issued code, so nothing may be stored.
        vm.login(req("bad"));
        assertTrue(StartApp.waitFor(() -> "登录失败".equals(getTextOfLatestToast())));
        assertFalse(SpHelper.isLogin());
        vm.login(req(backend.lastCode(PHONE)));
        assertTrue(StartApp.waitFor(screen::isFinishing));
        // The stored nickname comes from the backend's profile for this number.
        assertEquals("Lin", SpHelper.getLogin().userInfo.nickName);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The login survives a restart and a parcel. */
    @Test
    public void loginSurvivesRestartAndParcel() throws Exception {
        // Gson reads the unquoted, single-quoted JSON leniently; the fields set here are the ones
        // both round trips must keep.
        SpHelper.putLogin(new Gson().fromJson("{code:0,userInfo:{mobile:'" + PHONE + "',gender:2,nickName:'Lin'},"
                + "yzOpenId:'yz',cookieKey:'k',cookieValue:'v',success:true}", LoginResponse.class));
        LoginResponse login = SpHelper.getLogin();
        // The JSON of the first read-back is the reference both round trips must match.
        String stored = new Gson().toJson(login);

        // Restart: a new App, its SharedPreferences read again from disk.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        App fresh = new App();
        // attachBaseContext is protected, so reflection is used to give the new App the running
        // app's base context before onCreate.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, fresh, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        fresh.onCreate();
        assertEquals(stored, new Gson().toJson(SpHelper.getLogin()));

        Parcel parcel = Parcel.obtain();
        login.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start.
        parcel.setDataPosition(0);
        assertEquals(stored, new Gson().toJson(LoginResponse.CREATOR.createFromParcel(parcel)));
    }
}
