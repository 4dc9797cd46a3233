/*
 * Acts on a dialog answer: a positive answer sets KEY_IS_AUTO_LOGIN to false, starts LoginActivity
 * through the MineFragment behind owner, then finishes that fragment's activity; a negative answer
 * does nothing.
 */
package app.ui.fragment;

import android.content.Intent;

import app.prefs.AppPrefs;
import cn.lorladex.cpcerect.activity.LoginActivity;

import zuo.biao.library.ui.AlertDialog;

public class DialogResultListener implements AlertDialog.OnDialogButtonClickListener {
    public final MyFragmentListener owner;

    public DialogResultListener(MyFragmentListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isPositive) {
        if (isPositive) {
            AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_AUTO_LOGIN", false).apply();
            owner.owner.toActivity(new Intent(owner.owner.context, LoginActivity.class));
            // Finishing comes after toActivity, because the login screen is launched from this
            // same activity.
            owner.owner.context.finish();
        }
    }
}
