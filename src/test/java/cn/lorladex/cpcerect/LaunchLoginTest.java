/*
 * Drives the launch screen and the login screen under Robolectric against a local ApiServer whose
 * base URL reaches the app through the "cpcerect.api" system property. Before each test, reset
 * drops the AppPrefs and HttpManager singletons, deletes the storage folders and starts a new
 * server; stop undoes this after the test. Login checks fill the two fields, click the button,
 * then poll the main looper until a new toast appears, because the login's answer comes back from
 * a request off the main thread. Consent, remembered credentials and the auto-login flag are read
 * straight from the AppPrefs preferences to see what each screen stored.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import apistub.ApiServer;
import app.prefs.AppPrefs;
import app.store.HttpManager;
import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;
import cn.lorladex.cpcerect.activity.LaunchActivity;
import cn.lorladex.cpcerect.activity.LoginActivity;
import cn.lorladex.cpcerect.activity.MainActivity;
import cn.lorladex.cpcerect.activity.RegisterActivity;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.base.MyApplication;
import common.util.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class LaunchLoginTest {

    /**
     * The folders the launch screen is expected to create after consent when external storage is
     * mounted; one of them is built by joining the root path and the app folder name.
     */
    private static String[] folders() {
        return new String[]{StoragePaths.dataPath, StoragePaths.logPath, StoragePaths.cachePath,
                StoragePaths.rootPath + StoragePaths.appFolder, StoragePaths.downloadPath};
    }

    private ApiServer server;

    @Before
    public void reset() {
        // With both singletons nulled, the next getInstance call builds new ones, so preferences
        // and HTTP state from an earlier test and its stopped server are not reused.
        AppPrefs.instance = null;
        HttpManager.instance = null;
        // File.delete removes a directory only when it is empty and returns false otherwise; the
        // result is ignored, so this clears folders a previous test created and left empty.
        for (String path : folders()) new File(path).delete();
        server = ApiServer.start();
        // The property holds this test's server URL; stop clears it so a later test never sees a
        // stale one.
        System.setProperty("cpcerect.api", server.url());
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("cpcerect.api");
    }

    /** Runs posted work until a toast beyond the first toastsBefore has shown (the login's answer). */
    private static void awaitToast(int toastsBefore) throws InterruptedException {
        // Waits at most 800 rounds of 25 ms, about 20 seconds, idling the main looper each round
        // so results posted back from the network run; it stops as soon as the count passes
        // toastsBefore and never fails by itself, leaving that to the caller's asserts.
        for (int i = 0; i < 800 && ShadowToast.shownToastCount() <= toastsBefore; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static LoginActivity loginScreen() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void login(LoginActivity login, String account, String password) throws InterruptedException {
        login.accountEdit.setText(account);
        login.passwordEdit.setText(password);
        // Counting first lets the wait tell the new answer from older toasts: with 2 already
        // shown, it ends when the third appears.
        int toastsBefore = ShadowToast.shownToastCount();
        login.loginButton.performClick();
        awaitToast(toastsBefore);
    }

    private static String pref(String key) {
        // A missing key reads as null while a value cleared by the screen reads as an empty
        // string, which the tests check for.
        return AppPrefs.getInstance().preferences.getString(key, null);
    }

    private static boolean autoLogin() {
        return AppPrefs.getInstance().preferences.getBoolean("KEY_IS_AUTO_LOGIN", false);
    }

    /** Builds LaunchActivity and lets its 500 ms pass. */
    private LaunchActivity launch() {
        // setup runs create, start and resume; idleFor then moves the paused main looper's clock
        // 500 ms ahead so the launch screen's delayed work runs before the checks.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return launch;
    }

    private static String startedClass(android.app.Activity activity) {
        // getNextStartedActivity consumes the queued intent, so each call reports the next start
        // and null once none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static boolean consent() {
        return AppPrefs.getInstance().preferences.getBoolean("KEY_IS_OK_YSZC", false);
    }

    @Test
    public void firstLaunchAgreeCreatesFoldersStoresConsentAndOpensLogin() {
        // Mounted storage is set before the screen is built so agreeing is allowed to create the
        // folders.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LaunchActivity launch = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("用户隐私政策", ((TextView) dialog.findViewById(R.id.privacy_title)).getText().toString());
        assertEquals("同意并继续", ((TextView) dialog.findViewById(R.id.privacy_ok)).getText().toString());

        TextView content = dialog.findViewById(R.id.privacy_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span must cover exactly the bracketed policy title inside the dialog
        // text.
        assertEquals("《隐私政策与用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calling onClick directly fires the span's action without needing a touch event.
        links[0].onClick(content);
        Intent web = shadowOf(launch).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://portal.example/resources/app.html", web.getStringExtra("INTENT_URL"));

        // Agreeing must close the dialog, store consent, start the login screen and finish the
        // launch screen.
        dialog.findViewById(R.id.privacy_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(consent());
        assertEquals(LoginActivity.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());
        // The path doubles as the failure message, naming the folder that was not made.
        for (String path : folders()) assertTrue(path, new File(path).isDirectory());

        // with consent stored, the next start goes straight to login
        launch = launch();
        assertEquals(LoginActivity.class.getName(), startedClass(launch));
        assertTrue(launch.isFinishing());
        // Only the first launch's dialog was ever shown, proving the second launch skipped it.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void disagreeClosesWithoutConsentAndAsksAgain() {
        LaunchActivity launch = launch();
        // Cancelling finishes the screen without starting anything and without storing consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_cancel).performClick();
        assertTrue(launch.isFinishing());
        assertNull(startedClass(launch));
        assertFalse(consent());

        launch = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // agreeing with external storage unmounted still logs in, with no folders made
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        dialog.findViewById(R.id.privacy_ok).performClick();
        assertTrue(consent());
        assertEquals(LoginActivity.class.getName(), startedClass(launch));
        // The folders were deleted in reset and agreeing with storage removed makes none, so none
        // exist.
        for (String path : folders()) assertFalse(path, new File(path).exists());
    }

    @Test
    public void registeredUserLogsInAndOpensMain() throws Exception {
        // Credentials are seeded before the screen is built; since remember is off, a successful
        // login overwrites them with empty strings.
        AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_ACCOUNT", "13800000000")
                .putString("KEY_SAVE_PASSWORD", "123456").apply();
        LoginActivity login = loginScreen();
        // The agreement tick is required before any login request is sent.
        login.agreeIcon.performClick();
        login(login, "13800000000", "123456");
        assertTrue(login.isFinishing());
        assertEquals("登录成功！欢迎使用！", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), startedClass(login));
        assertEquals("测试用户", MyApplication.instance.userInfo.getNickname());
        assertEquals(1, MyApplication.instance.userInfo.getId());
        assertFalse(MyApplication.instance.userInfo.getToken().isEmpty());
        // remember is off: what was kept is cleared
        assertEquals("", pref("KEY_SAVE_ACCOUNT"));
        assertEquals("", pref("KEY_SAVE_PASSWORD"));
        assertFalse(autoLogin());
    }

    @Test
    public void loginRefusals() throws Exception {
        AppPrefs.getInstance().preferences.edit().putString("KEY_SAVE_ACCOUNT", "13800000000")
                .putString("KEY_SAVE_PASSWORD", "654321").apply();
        LoginActivity login = loginScreen();
        // Without the tick the login is refused on the device, before the fields are even checked.
        login(login, "13800000000", "123456");
        assertEquals("请已确认阅读并勾选同意《隐私协议》和《用户协议》", ShadowToast.getTextOfLatestToast());

        login.agreeIcon.performClick();
        // A single space counts as no phone number, so the account is trimmed before the empty
        // check.
        login(login, " ", "123456");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login(login, "13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // The server refuses this password, so the screen stays, starts nothing and sets no user.
        login(login, "13800000000", "654321");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(startedClass(login));
        assertNull(MyApplication.instance.userInfo);
        // with remember off, a refused login clears what was kept
        assertEquals("", pref("KEY_SAVE_ACCOUNT"));
        assertEquals("", pref("KEY_SAVE_PASSWORD"));
    }

    @Test
    public void rememberedAccountLogsInByItself() throws Exception {
        LoginActivity login = loginScreen();
        // Tapping the layout turns remember on and writes the flag immediately.
        login.saveAccountLayout.performClick();
        assertTrue(AppPrefs.getInstance().preferences.getBoolean("KEY_IS_SAVE_ACCOUNT", false));
        login.agreeIcon.performClick();
        login(login, "13800000000", "123456");
        assertEquals("13800000000", pref("KEY_SAVE_ACCOUNT"));
        assertEquals("123456", pref("KEY_SAVE_PASSWORD"));
        assertTrue(autoLogin());

        // the next start fills the fields and logs in without the agreement tick
        MyApplication.instance.userInfo = null;
        int toastsBefore = ShadowToast.shownToastCount();
        login = loginScreen();
        assertEquals("13800000000", login.accountEdit.getText().toString());
        assertEquals("123456", login.passwordEdit.getText().toString());
        // Nothing is clicked here: the screen fills the fields from the kept values and starts the
        // login on its own.
        awaitToast(toastsBefore);
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), startedClass(login));
        assertEquals("测试用户", MyApplication.instance.userInfo.getNickname());
        assertTrue(autoLogin());
    }

    @Test
    public void loginConveniences() {
        LoginActivity login = loginScreen();
        // The password starts masked, and each tap on the eye icon swaps between masked and plain
        // text.
        assertTrue(login.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.showPasswordIcon.performClick();
        assertTrue(login.passwordEdit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        login.showPasswordIcon.performClick();
        assertTrue(login.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The clear button shows only while the account field has both text and focus: text alone
        // shows it, losing focus hides it, regaining focus shows it, and clearing the text hides
        // it again.
        assertEquals(View.INVISIBLE, login.clearButton.getVisibility());
        login.accountEdit.setText("138");
        assertEquals(View.VISIBLE, login.clearButton.getVisibility());
        // The focus listener is called directly instead of moving real focus between views.
        login.accountEdit.getOnFocusChangeListener().onFocusChange(login.accountEdit, false);
        assertEquals(View.INVISIBLE, login.clearButton.getVisibility());
        login.accountEdit.getOnFocusChangeListener().onFocusChange(login.accountEdit, true);
        assertEquals(View.VISIBLE, login.clearButton.getVisibility());
        login.clearButton.performClick();
        assertEquals("", login.accountEdit.getText().toString());
        assertEquals(View.INVISIBLE, login.clearButton.getVisibility());

        Spanned text = (Spanned) login.agreementText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(login.agreementText);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The login screen's link URL differs from the launch dialog's; each is checked exactly as
        // the screen sends it.
        assertEquals("http://app.portal.example/resources/app.html", web.getStringExtra("INTENT_URL"));

        login.registerText.performClick();
        assertEquals(RegisterActivity.class.getName(), startedClass(login));
        // Because each read consumes one intent, this check sees only the forget-password start.
        login.forgetPasswordText.performClick();
        assertEquals(ForgetPasswordActivity.class.getName(), startedClass(login));
    }
}
