/*
 * Entry screen: after a 500 ms delay it either goes straight to LoginActivity or first asks for
 * privacy consent. Consent is remembered in the KEY_IS_OK_YSZC preference. On acceptance it sets
 * StoragePaths.context, creates the app folders when external storage is mounted, runs
 * DataInitializer.init, stores the flag and opens login. Declining just closes the app screen.
 * Every exit goes through the overridden finish, so each one uses the same slide animation.
 */
package cn.lorladex.cpcerect.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import app.prefs.AppPrefs;
import app.privacy.PrivacyDialog;

import cn.lorladex.cpcerect.R;

import common.util.DataInitializer;
import common.util.StoragePaths;

import java.io.File;

public class LaunchActivity extends Activity {

    public Context context;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept so the anonymous classes below can pass a Context to the dialog.
        context = this;
        super.onCreate(savedInstanceState);
        // The no-argument Handler posts to the current thread's looper, here the main thread, so
        // the dialog and activity start run on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isOkYszc = AppPrefs.getInstance().preferences.getBoolean("KEY_IS_OK_YSZC",false);
                // A missing preference reads as false, so on a first launch the dialog is always
                // shown.
                if(!isOkYszc){
                    String yszg_content ="我们非常重视您的用户权益与个人信息的保护，在您使用本APP服务前，请充分阅读并同意《隐私政策与用户协议》\n" +
                            "为保障应用正常使用，我们需要您优先同意使用下列权限：\n" +
                            "1、需要同意使用储存权限，开启内存卡读写权限，使用保存本地数据、日志等功能\n" +
                            "2、需要同意使用获取系统设置权限、获取网络权限，用于进行网络连接获取应用数据服务等功能\t\n" +
                            "更多权限使用说明，见《隐私政策与用户协议》详细说明";
                    PrivacyDialog privacy = new PrivacyDialog(context,"用户隐私政策", yszg_content, "同意并继续", "不同意", 0, new PrivacyDialog.PrivacyCallback() {

                        @Override
                        public void onPrivacyResult(int action, boolean isOk) {
                            if (isOk) {
                                StoragePaths.context = getApplicationContext();
                                Log.i("DataKeeper","init fileRootPath = " + StoragePaths.rootPath);

                                // the storage folders are created only after the privacy policy is accepted
                                String sdcardState = Environment.getExternalStorageState();
                                // When storage is not mounted or rootPath is null no folders are
                                // created, but initialisation and navigation still go ahead.
                                if ( sdcardState.equals(Environment.MEDIA_MOUNTED) && StoragePaths.rootPath != null) {

                                    // dataPath uses mkdirs, which also creates missing parent
                                    // folders. The later calls use mkdir, which returns false
                                    // without throwing when a parent is missing. All return values
                                    // are ignored.
                                    File fileFolder = new File(StoragePaths.dataPath);
                                    if (!fileFolder.exists()) {
                                        fileFolder.mkdirs();
                                    }

                                    fileFolder = new File(StoragePaths.logPath);
                                    if (!fileFolder.exists()) {
                                        fileFolder.mkdir();
                                    }

                                    fileFolder = new File(StoragePaths.cachePath);
                                    if (!fileFolder.exists()) {
                                        fileFolder.mkdir();
                                    }

                                    fileFolder = new File(StoragePaths.rootPath + StoragePaths.appFolder);
                                    if (!fileFolder.exists()) {
                                        fileFolder.mkdir();
                                    }

                                    fileFolder = new File(StoragePaths.downloadPath);
                                    if (!fileFolder.exists()) {
                                        fileFolder.mkdir();
                                    }
                                }
                                DataInitializer.init(getApplicationContext());

                                // The flag is written only after initialisation, so declining
                                // leaves it false and the dialog comes back on the next launch.
                                // apply() writes it asynchronously.
                                AppPrefs.getInstance().preferences.edit().putBoolean("KEY_IS_OK_YSZC",true).apply();
                                startActivity(new Intent(LaunchActivity.this,LoginActivity.class));
                                finish();
                            } else {
                                // Declining closes this screen without writing the flag.
                                finish();
                            }
                        }
                    });
                    privacy.show();
                }else{
                    startActivity(new Intent(LaunchActivity.this,LoginActivity.class));
                    finish();
                }
            }
        },500);


    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
}
