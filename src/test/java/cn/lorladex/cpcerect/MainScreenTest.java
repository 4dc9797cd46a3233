/*
 * Checks the main screen's five bottom tabs, its Mine tab, the logout dialog and the sign-out
 * event against a local ApiServer. Before each test, start resets the singletons, starts the
 * server, logs in through TestLogin so MyApplication holds a user, and sets auto-login on so
 * logout can be seen turning it off. The screen is built through a kept ActivityController so stop
 * can destroy it; otherwise a subscriber left registered on the default EventBus would receive
 * events from the next test. Tests reach into the screen's public fields such as tabLayouts,
 * fragments and currentPosition instead of searching the view tree.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;
import app.prefs.AppPrefs;
import app.store.HttpManager;
import app.ui.fragment.ExamTabFragment;
import app.ui.fragment.HomeTabFragment;
import app.ui.fragment.PartyInnovationTabsFragment;
import app.ui.fragment.MineFragment;
import cn.lorladex.cpcerect.activity.AboutActivity;
import cn.lorladex.cpcerect.activity.CancelAccountActivity;
import cn.lorladex.cpcerect.activity.LoginActivity;
import cn.lorladex.cpcerect.activity.MainActivity;
import cn.lorladex.cpcerect.activity.ModifyPasswordActivity;
import cn.lorladex.cpcerect.activity.MyExamActivity;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ApiServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        AppPrefs.instance = null;
        HttpManager.instance = null;
        server = ApiServer.start();
        System.setProperty("cpcerect.api", server.url());
        // The login happens before the screen is built, so the screen's requests already carry a
        // user and token.
        TestLogin.login(server.url(), "13800000000", "123456");
        // Auto-login is on from the start so the logout tests can assert it flips to false.
        AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_AUTO_LOGIN", true).apply();
    }

    @After
    public void stop() {
        // unregisters the screen and its tabs from EventBus, which outlives the test
        if (controller != null) controller.destroy();
        server.stop();
        System.clearProperty("cpcerect.api");
    }

    private MainActivity main() {
        // The controller is kept in the field so stop and destroyAndRunPastBanners can destroy
        // this exact screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Destroys the finished main screen and runs the looper past its banners' next turns. */
    private void destroyAndRunPastBanners() {
        controller.destroy();
        controller = null;
        // Ten seconds of looper time lets the banner callbacks already scheduled run now, while
        // this test still owns the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static MineFragment mineTab(MainActivity main) {
        // Tapping tab 4 makes the Mine fragment if needed; idling commits the fragment transaction
        // before fragments[4] is read.
        main.tabLayouts[4].performClick();
        idle();
        return (MineFragment) main.fragments[4];
    }

    private static void clickRow(MineFragment mine, int position) {
        RecyclerView list = mine.recyclerView;
        // The list is measured and laid out by hand at 1080 by 4000 pixels so its rows get view
        // holders; without a layout pass findViewHolderForAdapterPosition gives null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void mineShowsTheUserAndRefreshesFromTheServer() throws Exception {
        // A blank nickname makes the name fall back to the bracketed label plus the user id, here
        // 1.
        MyApplication.instance.userInfo.setNickname(" ");
        MainActivity main = main();
        MineFragment mine = mineTab(main);
        assertTrue(mine.isVisible());
        assertEquals("[用户]1", mine.nameText.getText().toString());

        // autoRefresh(0) starts the pull-to-refresh with no delay; the loop then polls up to 800
        // times 25 ms for the server's nickname to replace the fallback.
        mine.refreshLayout.autoRefresh(0);
        for (int i = 0; i < 800 && !"测试用户".contentEquals(mine.nameText.getText()); i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals("测试用户", mine.nameText.getText().toString());
        assertEquals("测试用户", MyApplication.instance.userInfo.getNickname());
        // The sex and avatar images arrive on their own, so they are polled separately from the
        // name.
        for (int i = 0; i < 800 && (mine.sexView.getDrawable() == null || mine.avatarView.getDrawable() == null); i++) {
            Thread.sleep(25);
            idle();
        }
        assertNotNull(mine.sexView.getDrawable());
        assertNotNull(mine.avatarView.getDrawable());

        // Position 0 is the header, so entries start at 1: exam, password, about and cancel
        // account.
        clickRow(mine, 1);
        assertEquals(MyExamActivity.class.getName(), startedClass(main));
        clickRow(mine, 2);
        assertEquals(ModifyPasswordActivity.class.getName(), startedClass(main));
        clickRow(mine, 3);
        assertEquals(AboutActivity.class.getName(), startedClass(main));
        clickRow(mine, 4);
        assertEquals(CancelAccountActivity.class.getName(), startedClass(main));

        // without its header the first row is the first entry
        mine.adapter.headerView = null;
        // Rebinding after dropping the header shifts the first entry to position 0.
        mine.adapter.notifyDataSetChanged();
        clickRow(mine, 0);
        assertEquals(MyExamActivity.class.getName(), startedClass(main));
    }

    @Test
    public void logoutConfirmReturnsToLogin() throws InterruptedException {
        MainActivity main = main();
        // the home tab's banner has its images from the server
        ExamTest.waitFor(() -> !MyApplication.instance.bannerList7.isEmpty());
        MineFragment mine = mineTab(main);
        // Row 5 asks to log out; its dialog's negative button must leave the screen and auto-login
        // untouched.
        clickRow(mine, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        assertTrue(AppPrefs.getInstance().preferences.getBoolean("KEY_IS_AUTO_LOGIN", false));

        clickRow(mine, 5);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(AppPrefs.getInstance().preferences.getBoolean("KEY_IS_AUTO_LOGIN", false));
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        assertTrue(main.isFinishing());
        destroyAndRunPastBanners();
    }

    @Test
    public void signOutEventReturnsToLogin() throws InterruptedException {
        MainActivity main = main();
        // the home tab's banner has its images from the server
        ExamTest.waitFor(() -> !MyApplication.instance.bannerList7.isEmpty());
        // The event goes to the default bus the screen registered on; idling runs any work it
        // posts to the main looper.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SIGN_OUT));
        idle();
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.getInstance().preferences.getBoolean("KEY_IS_AUTO_LOGIN", false));
        assertEquals(LoginActivity.class.getName(), startedClass(main));
        assertTrue(main.isFinishing());
        destroyAndRunPastBanners();
    }

    /** The page the tab host at this tab shows. */
    private static int page(MainActivity main, int tab) {
        // Tabs 1 and 2 read their host's viewPager; any other tab reads the exam host's pager, so
        // only tabs 1 to 3 make sense here.
        if (tab == 1) return ((HomeTabFragment) main.fragments[1]).viewPager.getCurrentItem();
        if (tab == 2) return ((PartyInnovationTabsFragment) main.fragments[2]).viewPager.getCurrentItem();
        return ((ExamTabFragment) main.fragments[3]).pager.getCurrentItem();
    }

    @Test
    public void tabsEventsAndBackKey() {
        MainActivity main = main();
        assertTrue(main.fragments[0].isVisible());
        // {code, tab, page}: the first code of a tab creates its host on that page, the others turn it
        int[][] events = {{123003, 1, 2}, {123001, 1, 0}, {123002, 1, 1}, {456002, 2, 1}, {456001, 2, 0}, {789003, 3, 2}, {789001, 3, 0}, {789002, 3, 1}};
        for (int[] event : events) {
            EventBus.getDefault().post(new MessageEvent(event[0]));
            idle();
            assertEquals(event[1], main.currentPosition);
            assertTrue(main.fragments[event[1]].isVisible());
            assertEquals(event[2], page(main, event[1]));
        }
        for (int tab = 0; tab < 5; tab++) {
            main.tabLayouts[tab].performClick();
            idle();
            assertEquals(tab, main.currentPosition);
            for (int other = 0; other < 5; other++) {
                // A tab never visited still has a null fragment, which counts as not visible, so
                // exactly the tapped tab is shown.
                assertEquals(other == tab, main.fragments[other] != null && main.fragments[other].isVisible());
            }
        }

        // a restored screen gets its tab hosts back from the system
        controller.recreate();
        // All three tab hosts come back from the fragment manager rather than being created again.
        assertEquals(3, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeTabFragment || f instanceof PartyInnovationTabsFragment || f instanceof ExamTabFragment).count());
        // After recreate the controller holds a new activity, so the old reference is replaced
        // before the Back key is sent.
        main = controller.get();

        // the first Back only warns; a second within 2 s would leave through System.exit, so it is not pressed
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
