/*
 * Robolectric tests for MainActivity, each run against an AccountBackend on loopback port 18765.
 * Every test points ARouter at its own Application, may store a login in SpHelper, then calls
 * open() to launch the activity. It then checks the bottom RadioGroup, the ViewPager2 pages, the
 * intents it starts, dialogs and toasts. Pages are looked up by the fragment tags f0 to f3, the
 * form FragmentStateAdapter uses for default item ids, and the authorization sheet by the tag
 * bottom_dialog. Work that finishes later is waited out with StartApp.waitFor, which runs the main
 * looper while real time passes.
 */
package com.ralvorix.android;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.badge.BadgeDrawable;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralvorix.android.model.datasource.data.UserInfo;
import com.ralvorix.android.model.datasource.response.LoginResponse;
import com.ralvorix.android.tools.SpHelper;
import com.ralvorix.android.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.AccountBackend;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String SHOP = "https://shop.example.com";
    /**
     * Robolectric makes a fresh Application for each test, so started intents and the
     * SharedPreferences behind SpHelper do not carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AccountBackend backend;
    private MainActivity main;
    private RadioGroup nav;
    private ViewPager2 pager;

    @Before
    public void setUp() throws Exception {
        // Without this, ARouter would start screens from an earlier test's Application, and
        // started() would see nothing.
        StartApp.routeFromThisApp();
        // Started per test and stopped in tearDown, so the next test can bind the same port again.
        backend = AccountBackend.start(18765);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared here because a system property lives for the whole JVM and would otherwise
        // change the upgrade check in later tests.
        System.clearProperty("mpaas.upgrade.version");
    }

    @Test
    public void tabsShowPagesAndGateCartAndMineOnLogin() throws Exception {
        // No login is stored yet, so the cart and mine tabs must stay gated.
        open();
        assertEquals(SHOP + "/home", url(page(0).getView()));
        // Each gated tab is expected to spring back to the home tab, leave the pager on page 0 and
        // start the login screen. started() removes the intent it returns, so each pass reads its
        // own login intent.
        for (int tab : new int[]{R.id.rbCart, R.id.rbMine}) {
            nav.check(tab);
            assertEquals(R.id.rbMain, nav.getCheckedRadioButtonId());
            assertEquals(0, pager.getCurrentItem());
            assertEquals(".ui.activity.LoginActivity", started().getComponent().getShortClassName());
        }
        nav.check(R.id.rbCategory);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(SHOP + "/category", url(page(1).getView()));
        // The login is stored after launch, and the tabs then open their pages. This shows the
        // gate reads SpHelper when a tab is checked, not when the activity starts.
        login("13800000001");
        nav.check(R.id.rbCart);
        assertEquals(2, pager.getCurrentItem());
        nav.check(R.id.rbMine);
        assertEquals(3, pager.getCurrentItem());
        // Logout returns Main to home.
        LiveEventBus.get("YouZan_Logout", Boolean.class).post(true);
        // The LiveEventBus delivery runs on the main looper, so it must be idled before the
        // assertions.
        idle();
        assertEquals(R.id.rbMain, nav.getCheckedRadioButtonId());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void backKeyGoesHomeThenExitsOnSecondPressWithin2s() throws Exception {
        open();
        nav.check(R.id.rbCategory);
        // From any page but home, the first back press only returns to home and shows no toast.
        main.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.rbMain, nav.getCheckedRadioButtonId());
        assertNull(ShadowToast.getTextOfLatestToast());
        // On home, a press shows the exit hint toast and keeps the activity open.
        main.onBackPressed();
        assertEquals("再点击一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Real time passes beyond the 2 s window, so the next press counts as a first press again
        // and does not finish.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press falls within 2 s of the previous one, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void upgradePromptOnlyForNewerVersion() throws Exception {
        System.setProperty("mpaas.upgrade.version", "1.0.0");
        open();
        // Gives the background version check time to run. Without the wait, the empty-dialog
        // assertion could pass before the check had a chance to show anything.
        Thread.sleep(500);
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        System.setProperty("mpaas.upgrade.version", "1.0.1");
        // A second MainActivity is launched in the same test. The first launch showed no dialog,
        // so get(0) below is the one from this launch.
        open();
        assertTrue(StartApp.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty()));
        assertEquals("发现新版本", shadowOf(ShadowDialog.getShownDialogs().get(0)).getTitle());
    }

    @Test
    public void unauthorizedUserConfirmsOrCancelsShopAuthorization() throws Exception {
        // The second seeded mobile is stored before launch, so MainActivity checks authorization
        // at start; the test expects the backend to report this user as not authorized.
        login("13800000002");
        open();
        // Waits for the profile as well as the sheet, so the phone number is known before the
        // sheet is replaced.
        assertTrue(StartApp.waitFor(() -> sheet() != null && main.getViewModel().userProfile.getValue() != null));
        // A second check while the sheet shows replaces it, so one confirm clears the screen.
        Fragment first = sheet();
        LiveEventBus.get("YouZan_Login", Boolean.class).post(true);
        // Compares by identity, to wait for a new sheet instance rather than the one already
        // showing.
        assertTrue(StartApp.waitFor(() -> sheet() != first));
        View v = sheet().getView();
        // The first three and the last four digits stay; the middle four become asterisks.
        assertEquals("138****0002", text(v, R.id.tvPhone));
        v.findViewById(R.id.btConfirm).performClick();
        idle();
        assertNull(sheet());
        ProgressDialog hud = main.getViewModel().getProgressHUD();
        assertTrue(hud.isShowing());
        // The hidden WebView that loads the user centre is the fourth child of the nav bar's
        // parent.
        WebView web = (WebView) ((ViewGroup) nav.getParent()).getChildAt(3);
        assertEquals(SHOP + "/usercenter", shadowOf(web).getLastLoadedUrl());
        // Ending the page load through the page client is what hides the progress HUD.
        shadowOf(web).getWebViewClient().onPageFinished(web, SHOP + "/usercenter");
        assertTrue(StartApp.waitFor(() -> !hud.isShowing()));
        // The login event checks again; cancel closes Main.
        LiveEventBus.get("YouZan_Login", Boolean.class).post(true);
        assertTrue(StartApp.waitFor(() -> sheet() != null));
        sheet().getView().findViewById(R.id.btCancel).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void minePageShowsProfileAndOpensRows() throws Exception {
        // The first seeded user, whose profile and orders give the numbers checked below.
        login("13800000001");
        open();
        Fragment mine = page(3);
        View v = mine.getView();
        // Name and order counts arrive through separate backend calls, so the test waits for both.
        assertTrue(StartApp.waitFor(() -> "Lin".equals(text(v, R.id.tvName)) && main.getViewModel().orderStatus.getValue() != null));
        assertEquals("1280", text(v, R.id.tvPoint));
        assertEquals("215.00", text(v, R.id.tvBalance));
        assertEquals("2", text(v, R.id.tvCoupon));
        // The badge is only reachable through the fragment's private field.
        Field f = mine.getClass().getDeclaredField("toSendBadge");
        f.setAccessible(true);
        BadgeDrawable badge = (BadgeDrawable) f.get(mine);
        // Two of this user's orders wait to be sent.
        assertEquals(2, badge.getNumber());
        assertTrue(badge.isVisible());
        v.findViewById(R.id.llSetting).performClick();
        // started() consumes intents in click order, so each click is checked against its own
        // intent.
        assertEquals(".ui.activity.SettingActivity", started().getComponent().getShortClassName());
        v.findViewById(R.id.ivPhoto).performClick();
        Intent account = started();
        assertEquals(".ui.activity.AccountActivity", account.getComponent().getShortClassName());
        assertEquals("Lin", ((UserInfo) account.getParcelableExtra("user_info")).nickName);
        v.findViewById(R.id.llCoupon).performClick();
        Intent web = started();
        assertEquals(".ui.activity.WebActivity", web.getComponent().getShortClassName());
        assertEquals(SHOP + "/coupon", web.getStringExtra("url"));
    }

    @Test
    public void pullToRefreshReloadsHomePage() throws Exception {
        open();
        View v = page(0).getView();
        SwipeRefreshLayout refresh = v.findViewById(R.id.refreshLayout);
        WebView web = v.findViewById(R.id.webView);
        // SwipeRefreshLayout has no getter for its listener, so reflection calls it the way a
        // swipe would.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // Refreshing is set first, so the later assertFalse shows that the finished page load
        // cleared it.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(refresh)).onRefresh();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shadowOf(web).getWebViewClient().onPageFinished(web, SHOP + "/home");
        assertFalse(refresh.isRefreshing());
    }

    private void open() throws Exception {
        // Each call launches a new activity and rebinds the view fields to it.
        main = (MainActivity) StartApp.launch(new Intent(app, MainActivity.class));
        nav = main.findViewById(R.id.navView);
        pager = main.findViewById(R.id.vp);
    }

    private static void login(String mobile) {
        // Gson parses this unquoted JSON leniently. Only success and the mobile are set, which is
        // enough for SpHelper to report a login.
        SpHelper.putLogin(new Gson().fromJson("{success:true,userInfo:{mobile:'" + mobile + "'}}", LoginResponse.class));
    }

    private Fragment page(int i) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    private Fragment sheet() {
        return main.getSupportFragmentManager().findFragmentByTag("bottom_dialog");
    }

    private Intent started() {
        // Returns and removes the oldest intent not yet read, or null when none is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String url(View page) {
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task that is already due on the main looper, without letting time pass.
        ShadowLooper.idleMainLooper();
    }

}
