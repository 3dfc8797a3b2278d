/*
 * Robolectric tests that open the secondary screens through their ARouter paths. Each route's
 * navigation() records an intent on this test's Application, and open() launches that intent with
 * StartApp.launch. The tests then check views, toasts, started intents, cookies, the clipboard and
 * data saved in the backend. setUp starts the AccountBackend on LoginScreenTest.PORT, points
 * ARouter here and stores a login with cookie k=v for the first seeded mobile. tearDown stops the
 * backend again.
 */
package com.ralvorix.android;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralvorix.android.di.module.RepositoryModule;
import com.ralvorix.android.model.UserRepository;
import com.ralvorix.android.model.datasource.data.UserInfo;
import com.ralvorix.android.model.datasource.request.UserProfileGetGetReq;
import com.ralvorix.android.model.datasource.response.LoginResponse;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import backend.AccountBackend;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String SHOP = "https://shop.example.com";
    private AccountBackend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AccountBackend.start(LoginScreenTest.PORT);
        app = RuntimeEnvironment.getApplication();
        StartApp.routeFromThisApp();
        // The cookie key and value k and v are what authWeb later expects to find in CookieManager
        // for the shop domain.
        SpHelper.putLogin(new Gson().fromJson("{cookieKey:'k',cookieValue:'v',success:true,userInfo:{mobile:'13800000001'}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Activity open(Postcard route) throws Exception {
        // navigation() only records the intent on the Application that routeFromThisApp set. If
        // that step were skipped, getNextStartedActivity would be null and launch would fail on
        // the null component.
        route.navigation();
        return StartApp.launch(shadowOf(app).getNextStartedActivity());
    }

    private static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void settings() throws Exception {
        // A cookie is set beforehand so that logout can be shown to remove it.
        CookieManager.getInstance().setCookie(SHOP, "k=v");
        Activity settings = open(ARouter.getInstance().build("/ralvorix/setting"));
        assertEquals("设置", ((TextView) settings.findViewById(R.id.tvTitle)).getText().toString());
        settings.findViewById(R.id.llUpdate).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.llAbout).performClick();
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(SHOP + "/joinus", about.getStringExtra("url"));

        List<Object> events = new ArrayList<>();
        // observeForever needs no lifecycle owner and collects every logout event that is posted.
        LiveEventBus.get("YouZan_Logout").observeForever(events::add);
        settings.findViewById(R.id.logout).performClick();
        assertFalse(SpHelper.isLogin());
        assertNull(CookieManager.getInstance().getCookie(SHOP));
        // Exactly one event, carrying true, must come from a single logout click.
        assertEquals(singletonList(true), events);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void webPage() throws Exception {
        Activity web = open(ARouter.getInstance().build("/ralvorix/web").withString("url", SHOP + "/joinus"));
        assertEquals(SHOP + "/joinus", loaded(web));
    }

    @Test
    public void authWeb() throws Exception {
        Activity auth = open(ARouter.getInstance().build("/ralvorix/auth_web"));
        // The stored login's cookie is written for the shop domain before the user centre loads.
        assertEquals("k=v", CookieManager.getInstance().getCookie(SHOP));
        assertEquals(SHOP + "/usercenter", loaded(auth));
        // The object the page's script reaches under the name local_obj.
        Object js = shadowOf((WebView) auth.findViewById(R.id.webView)).getJavascriptInterface("local_obj");
        // Its class is not visible to this test, so the method is found and called by reflection.
        Method show = js.getClass().getMethod("showSource", String.class);
        assertTrue(show.isAnnotationPresent(JavascriptInterface.class));
        show.setAccessible(true);
        show.invoke(js, "<head>x</head>");
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Whatever HTML the page hands to showSource ends up as the clipboard's first item.
        assertEquals("<head>x</head>", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void account() throws Exception {
        // The seed profile is fetched through the app's own repository, so the screen receives the
        // same user the backend holds.
        UserRepository users = RepositoryModule.provideUserRepository();
        UserProfileGetGetReq get = new UserProfileGetGetReq();
        get.mobile = "13800000001";
        UserInfo seed = users.userProfileGetGet(get).blockingFirst().data.userInfo;
        Activity account = open(ARouter.getInstance().build("/ralvorix/account").withParcelable("user_info", seed));
        ImageView avatar = account.findViewById(R.id.ivAvatar);
        EditText nick = account.findViewById(R.id.etNickName);
        TextView birth = account.findViewById(R.id.tvBirth);
        // This user's stored avatar shows as the avatar_1 drawable.
        assertEquals(R.drawable.avatar_1, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        assertEquals("Lin", nick.getText().toString());
        assertTrue(((RadioButton) account.findViewById(R.id.rbFemale)).isChecked());
        assertEquals("1992-03-18", birth.getText().toString());

        avatar.performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.avatar_grid);
        // Position 1 in the avatar grid picks the second avatar, avatar_2.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals(R.drawable.avatar_2, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        nick.setText("Lina");
        ((RadioButton) account.findViewById(R.id.rbMale)).setChecked(true);
        birth.setText("1990-01-02");
        account.findViewById(R.id.btSave).performClick();
        // Saving writes to the backend and then finishes the screen, so the test waits for it to
        // finish before reading the data.
        assertTrue(StartApp.waitFor(account::isFinishing));
        UserInfo saved = users.userProfileGetGet(get).blockingFirst().data.userInfo;
        // Male is saved as gender 1, and the avatar as its resource name.
        assertEquals(asList("Lina", 1, "avatar_2", "1990-01-02"), asList(saved.nickName, saved.gender, saved.avatar, saved.birth));
    }
}
