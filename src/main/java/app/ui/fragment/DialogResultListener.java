package app.ui.fragment;

import android.content.Intent;

import app.prefs.AppPrefs;
import cn.lorladex.cpcerect.activity.LoginActivity;

public class DialogResultListener implements j.a.a.e.a_2.a_3 {
    public final MyFragmentListener owner;

    public DialogResultListener(MyFragmentListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(int id, boolean isCancel) {
        if (isCancel) {
            AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_AUTO_LOGIN", false).apply();
            owner.owner.F0(new Intent(owner.owner.V, LoginActivity.class));
            owner.owner.V.finish();
        }
    }
}
