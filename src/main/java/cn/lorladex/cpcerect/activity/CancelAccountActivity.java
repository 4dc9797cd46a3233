/*
 * A screen whose only behaviour is the back button, which closes it. It inflates its layout and
 * looks up two text views without using them further.
 */
package cn.lorladex.cpcerect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.lorladex.cpcerect.R;

import zuo.biao.library.base.BaseActivity;

public class CancelAccountActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    public ImageButton backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account);
        backButton = findViewById(R.id.backButton);
        TextView titleTv = findViewById(2131296967);
        TextView fromTv = findViewById(2131296921);
        backButton.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Only the back button is registered with this listener, so that is the only case handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
        }
    }

}
