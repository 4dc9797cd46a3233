/*
 * Shows a finished exam's result: the room name and id plus the right, wrong and score counts read
 * from the launching Intent. onCreate reads every extra inside one try block, so any failure ends
 * the screen with a toast before the room labels are touched. showResult copies the three counts
 * into their text views. Back and confirm both just close the screen.
 */
package cn.lorladex.cpcerect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.RoomModel;

import java.util.Objects;

import zuo.biao.library.base.BaseActivity;

public class TestOkActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    public ImageButton backButton;
    public TextView roomNameText;
    public TextView roomIdText;
    public TextView rightNumText;
    public TextView errorNumText;
    public TextView scoreText;
    public Button confirmButton;

    /**
     * Required: if it is missing, the screen closes at once.
     */
    public RoomModel room;
    /**
     * The counts default to 0 when their extra is absent, so only a missing room aborts the
     * screen.
     */
    public int score = 0;
    public int errorNum = 0;
    public int rightNum = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ok);

        backButton = (ImageButton) findViewById(R.id.backButton);
        TextView titleView = (TextView) findViewById(R.id.titleTextView);
        roomNameText = (TextView) findViewById(R.id.roomNameText);
        roomIdText = (TextView) findViewById(R.id.roomIdText);
        // The generic stat slots are mapped here: statText1 shows right answers, statText2 wrong
        // answers and statText3 the score.
        rightNumText = (TextView) findViewById(R.id.statText1);
        errorNumText = (TextView) findViewById(R.id.statText2);
        scoreText = (TextView) findViewById(R.id.statText3);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        try {
            room = (RoomModel) getIntent().getSerializableExtra("DATA_TAG_ROOM_MODEL");
            Objects.requireNonNull(room); // a missing room is handled by the catch below
            score = getIntent().getIntExtra("DATA_SCORE", 0);
            errorNum = getIntent().getIntExtra("DATA_ERROR_NUM", 0);
            rightNum = getIntent().getIntExtra("DATA_RIGHT_NUM", 0);
            showResult();
        } catch (Exception e) {
            showShortToast("考试成绩信息异常，请稍后重试");
            finish();
            return;
        }
        roomNameText.setText("" + room.getRoomName());
        roomIdText.setText("编号" + room.getRoomId());
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void showResult() {
        // "" + int turns the number into text; passing the bare int to setText would be read as a
        // string resource id.
        errorNumText.setText("" + errorNum);
        rightNumText.setText("" + rightNum);
        scoreText.setText("" + score);
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton :
            case R.id.confirmButton:
                finish();
                break;
            default:
                break;
        }
    }

}
