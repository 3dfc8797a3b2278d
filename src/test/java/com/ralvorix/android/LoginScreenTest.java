/*
 * Drives LoginActivity's views against an AccountBackend restarted for each test. Requesting a
 * code starts a countdown, and both the agreement checkbox and a wrong code block login. The right
 * code stores the login, posts the login event, sets the shop cookie and loads the mine page; the
 * screen finishes once that page loads. Code-send failures and the agreement text's two links to
 * WebActivity are also covered.
 */
package com.ralvorix.android;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralvorix.android.model.datasource.response.LoginResponse;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.tools.UrlHelper;
import com.ralvorix.android.ui.activity.LoginActivity;
import com.ralvorix.android.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.AccountBackend;

import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    /**
     * Same port as the other backend test classes.
     */
    static final int PORT = 18765;
    private static final String PHONE = "13800000002";
    private AccountBackend backend;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.start(PORT);
        StartApp.routeFromThisApp();
        login = (LoginActivity) StartApp.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }



    private <T extends View> T v(int id) {
        return login.findViewById(id);
    }

    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getCodeAndLogin() throws Exception {
        TextView getCode = v(R.id.tvGetCode);
        ((EditText) v(R.id.username)).setText(PHONE);
        getCode.performClick();
        // Disabled immediately on click, before any reply arrives.
        assertFalse(getCode.isEnabled());
        assertTrue(StartApp.waitFor(() -> toast("验证码发送成功") && getCode.getText().toString().endsWith(" s")));
        // The countdown reads like "58 s"; a value above 55 means only a few seconds have passed
        // since it began.
        assertTrue(Integer.parseInt(getCode.getText().toString().split(" ")[0]) > 55);
        // The code the backend issued for this phone, used later for the correct login.
        String code = backend.lastCode(PHONE);

        v(R.id.login).performClick();
        // Login is refused without the agreement checkbox, before any code check.
        assertTrue(toast("请勾选同意服务和隐私协议"));
        ((CheckBox) v(R.id.cbAgree)).setChecked(true);
        EditText codeField = v(R.id.tvCode);
        // Picks a six-digit code that is sure to differ from the issued one.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        v(R.id.login).performClick();
        assertTrue(StartApp.waitFor(() -> toast("手机号或验证码错误")));
        // A failed login stores nothing.
        assertFalse(SpHelper.isLogin());

        List<Object> events = new ArrayList<>();
        // Registered before the successful login so its single true event is captured.
        LiveEventBus.get("YouZan_Login").observeForever(events::add);
        codeField.setText(code);
        v(R.id.login).performClick();
        WebView web = v(R.id.webView);
        String mine = UrlHelper.getMineUrl();
        assertTrue(StartApp.waitFor(() -> mine.equals(shadowOf(web).getLastLoadedUrl())));
        LoginResponse saved = SpHelper.getLogin();
        assertEquals(PHONE, saved.userInfo.mobile);
        assertEquals(singletonList(true), events);
        // The stored cookie key and value are set as one cookie on the shop domain.
        assertEquals(saved.cookieKey + "=" + saved.cookieValue, CookieManager.getInstance().getCookie("https://shop.example.com"));
        assertFalse(login.isFinishing());
        // The screen stays open until the mine page reports it has finished; onPageFinished is
        // called directly because the shadow WebView loads nothing.
        shadowOf(web).getWebViewClient().onPageFinished(web, mine);
        assertTrue(StartApp.waitFor(login::isFinishing));
        // The progress HUD must be closed by then as well.
        assertFalse(login.getViewModel().getProgressHUD().isShowing());
    }

    @Test
    public void getCodeFailures() throws Exception {
        // No phone: the backend refuses with an empty reply, so the HUD closes with no success toast.
        v(R.id.tvGetCode).performClick();
        // The HUD shows right after the click and closes once the refused send returns.
        assertTrue(login.getViewModel().getProgressHUD().isShowing());
        assertTrue(StartApp.waitFor(() -> !login.getViewModel().getProgressHUD().isShowing()));
        // The refused send shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        backend.stop();
        ((EditText) v(R.id.username)).setText(PHONE);
        v(R.id.tvGetCode).performClick();
        assertTrue(login.getViewModel().getProgressHUD().isShowing());
        assertTrue(StartApp.waitFor(() -> toast("网络错误,请重试!") && !login.getViewModel().getProgressHUD().isShowing()));
        // Restarted so tearDown has a running backend to stop.
        backend = AccountBackend.start(PORT);
    }

    @Test
    public void agreementLinks() {
        TextView agree = v(R.id.tvAgree);
        Spanned text = (Spanned) agree.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Pairs each expected span text with the url its click must open, in span order.
        String[][] links = {{"《服务协议》", UrlHelper.getProductUrl()}, {"《用户隐私协议》", UrlHelper.getPrivacyUrl()}};
        assertEquals(2, spans.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(links[i][0], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            spans[i].onClick(agree);
            // Each click starts a WebActivity whose "url" extra is the link's url.
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(links[i][1], web.getStringExtra("url"));
        }
    }
}
