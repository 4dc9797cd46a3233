// Starts the app under Robolectric with the server stand-in: launch, privacy consent, login, main screen.
package apistub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.activity.LaunchActivity;
import cn.lorladex.cpcerect.activity.LoginActivity;
import cn.lorladex.cpcerect.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws InterruptedException {
        ApiServer server = ApiServer.start();
        System.setProperty("cpcerect.api", server.url());
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog privacy = ShadowDialog.getLatestDialog();
        System.out.println("Screen: privacy dialog \"" + ((TextView) privacy.findViewById(R.id.privacy_title)).getText() + "\"");

        privacy.findViewById(R.id.privacy_ok).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(launch)).setup().get();
        System.out.println("Screen: " + login.getClass().getSimpleName());
        login.accountEdit.setText("13800000000");
        login.passwordEdit.setText("123456");
        login.agreeIcon.performClick();
        login.loginButton.performClick();
        for (int i = 0; i < 200 && !login.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", tab " + main.currentPosition
                + " " + main.fragments[main.currentPosition].getClass().getSimpleName());
        server.stop();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
