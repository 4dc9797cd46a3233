/*
 * Drives the register, forgotten-password and change-password screens under Robolectric against a
 * local ApiServer. It checks the form validation toasts, the verification-code countdown and the
 * final success message, and that later logins accept only the new password. Each test starts the
 * server and points HttpManager at it through the cpcerect.api property. It then waits for replies
 * by polling while draining the main looper, because HttpManager delivers every result there.
 */
package cn.lorladex.cpcerect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;
import io.reactivex.disposables.Disposable;
import app.store.HttpManager;
import cn.lorladex.cpcerect.activity.ForgetPasswordActivity;
import cn.lorladex.cpcerect.activity.ModifyPasswordActivity;
import cn.lorladex.cpcerect.activity.RegisterActivity;
import cn.lorladex.cpcerect.model.MessageEvent;
import cn.lorladex.cpcerect.model.UserInfo;

/** Register, forgotten password and change password against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // A fresh singleton means a fresh OkHttp client and cookie store, so no session from an
        // earlier test carries over.
        HttpManager.instance = null;
        server = ApiServer.start();
        // HttpManager.target reads this on every request, so all the screens' calls go to the
        // local server.
        System.setProperty("cpcerect.api", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("cpcerect.api");
        // Reset after clearing the property so no manager still holding this test's cookies
        // survives.
        HttpManager.instance = null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 800 rounds of 25 ms, about 20 seconds; each round runs the main-looper tasks
        // HttpManager has posted, and the final assert fails the test if the condition never held.
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void waitForToast(String text) throws InterruptedException {
        // Only the newest toast counts, so a toast shown earlier and then replaced does not
        // satisfy it.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static boolean checked(ImageView image) {
        // An option counts as chosen when its image was created from R.drawable.ic_checked.
        return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.ic_checked;
    }

    private static void assertLoginFails(String url, String phone, String password) throws Exception {
        // A refusal must surface as IllegalStateException; a successful login reaches fail, and
        // any other exception escapes and fails the test.
        try {
            TestLogin.login(url, phone, password);
            fail("login with " + password + " should be refused");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void registerWithPhoneCode() throws Exception {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).setup();
        RegisterActivity screen = controller.get();
        assertTrue(checked(screen.maleImage) && !checked(screen.femaleImage));
        screen.phoneEdit.setText("13912345678");
        // Typing a number makes PhoneTextWatcher show the clear-phone button.
        assertEquals(View.VISIBLE, screen.clearPhoneButton.getVisibility());

        screen.sendCodeText.performClick();
        waitForToast("验证码已发送，请稍后查看短信");
        // The server keeps the last code it sent per phone, so the test can type the real one.
        String code = server.lastCode("13912345678");
        assertNotNull(code);
        // The button label turns into a countdown with a number of seconds, and the button stays
        // disabled while it runs.
        waitFor(() -> screen.sendCodeText.getText().toString().matches("等待\\d+秒"));
        assertFalse(screen.sendCodeText.isEnabled());

        screen.codeEdit.setText(code);
        screen.passwordEdit.setText("abc123");
        screen.confirmPasswordEdit.setText("abc123");
        screen.nicknameEdit.setText("新同志");
        screen.femaleLayout.performClick();
        assertTrue(checked(screen.femaleImage) && !checked(screen.maleImage));
        screen.registerButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("注册成功！您可以使用新账号登录了，赶快试一下吧~", ShadowToast.getTextOfLatestToast());
        UserInfo user = TestLogin.login(server.url(), "13912345678", "abc123");
        assertEquals("新同志", user.getNickname());
        // Choosing the female option is stored as sex 2.
        assertEquals(2, user.getSex());

        // Taken before destroy, since the check is that destroying the screen disposes its
        // countdown.
        Disposable countdown = screen.timer;
        controller.pause().stop().destroy();
        assertTrue(countdown.isDisposed());
    }

    @Test
    public void registerChecksTheFormAndShowsTheRefusal() throws Exception {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each check below fails locally with a toast, so the assertion reads it at once without
        // waiting.
        screen.sendCodeText.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        screen.phoneEdit.setText("12345");
        screen.sendCodeText.performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        screen.phoneEdit.setText("13912345678");
        screen.registerButton.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        screen.codeEdit.setText("123456");
        screen.passwordEdit.setText("abc123");
        screen.confirmPasswordEdit.setText("abc124");
        screen.nicknameEdit.setText("新同志");
        screen.registerButton.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // No dialog and no code recorded on the server show that the mismatch stopped the form
        // before any request.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(server.lastCode("13912345678"));

        screen.confirmPasswordEdit.setText("abc123");
        // No code was ever requested for this number, so the server refuses the typed one and no
        // account is created.
        screen.registerButton.performClick();
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
        assertLoginFails(server.url(), "13912345678", "abc123");
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        ForgetPasswordActivity screen = Robolectric.buildActivity(ForgetPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)).setup().get();
        screen.sendCodeText.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        screen.phoneEdit.setText("13800000000");
        assertEquals(View.VISIBLE, screen.deletePhoneButton.getVisibility());
        screen.countdownSeconds = 1; // a short countdown, to see it end
        screen.sendCodeText.performClick();
        waitForToast("验证码已发送，请稍后查看短信");
        String code = server.lastCode("13800000000");
        assertFalse(screen.sendCodeText.isEnabled());
        // After the countdown the button is enabled again with its original label.
        waitFor(() -> screen.sendCodeText.isEnabled() && "获取验证码".equals(screen.sendCodeText.getText().toString()));

        // A wrong code is paired first with mismatched passwords, which is caught locally, then
        // with matching ones, which the server refuses.
        screen.codeEdit.setText("12345");
        screen.newPwdEdit.setText("654321");
        screen.renewPwdEdit.setText("654320");
        screen.submitButton.performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        screen.renewPwdEdit.setText("654321");
        screen.submitButton.performClick();
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());

        screen.codeEdit.setText(code);
        screen.submitButton.performClick();
        waitFor(screen::isFinishing);
        assertEquals("密码修改成功！您可以使用新密码登录了，赶快试一下吧~", ShadowToast.getTextOfLatestToast());
        TestLogin.login(server.url(), "13800000000", "654321");
        // The old password must no longer work.
        assertLoginFails(server.url(), "13800000000", "123456");
    }

    public static class SignOutCatcher {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            codes.add(event.getCode());
        }
    }

    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        TestLogin.login(server.url(), "13800000000", "123456");
        SignOutCatcher catcher = new SignOutCatcher();
        // Registered before the screen opens so no event from it is missed.
        EventBus.getDefault().register(catcher);
        try {
            ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class)).setup().get();
            screen.submitButton.performClick();
            assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
            screen.oldPasswordEdit.setText("000000");
            screen.newPasswordEdit.setText("abcdef");
            screen.confirmPasswordEdit.setText("abcdeg");
            screen.submitButton.performClick();
            assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowDialog.getLatestDialog());

            screen.confirmPasswordEdit.setText("abcdef");
            screen.submitButton.performClick();
            waitForToast("原密码错误");
            // A refused old password must not sign the user out.
            assertTrue(catcher.codes.isEmpty());

            screen.oldPasswordEdit.setText("123456");
            screen.submitButton.performClick();
            waitFor(screen::isFinishing);
            assertEquals("密码修改成功！请重新登录", ShadowToast.getTextOfLatestToast());
            // Exactly one SIGN_OUT event follows a successful change.
            assertEquals(List.of(MessageEvent.SIGN_OUT), catcher.codes);
            TestLogin.login(server.url(), "13800000000", "abcdef");
            assertLoginFails(server.url(), "13800000000", "123456");
        } finally {
            // Unregistered even on failure so the catcher does not stay on the default bus into
            // other tests.
            EventBus.getDefault().unregister(catcher);
        }
    }
}
