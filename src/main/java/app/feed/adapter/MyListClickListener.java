package app.feed.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.fragment.LogoutDialogListener;
import app.ui.fragment.MyFragmentListener;

import cn.lorladex.cpcerect.activity.AboutActivity;
import cn.lorladex.cpcerect.activity.CancelAccountActivity;
import cn.lorladex.cpcerect.activity.ModifyPasswordActivity;
import cn.lorladex.cpcerect.activity.MyExamActivity;
import cn.lorladex.cpcerect.model.MyListModel;

import core.dialog.ConfirmDialog;

import java.util.ArrayList;

import static core.util.StringUtils.isNotBlank;

/**
 * Dispatches a My page row by its title text, not by type or id.
 */
public class MyListClickListener implements View.OnClickListener {
    public final MyListAdapter adapter;
    public final int position;

    public MyListClickListener(MyListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MyListAdapter.MyListCallback callback = adapter.callback;
        MyListModel model = adapter.items.get(position);
        MyFragmentListener listener = (MyFragmentListener) callback;
        // Titles come from the fragment's myList, not adapter.items, so both lists must keep the
        // same order.
        ArrayList<MyListModel> myList = listener.fragment.myList;
        // A null or empty myList makes every click do nothing.
        if (myList != null && myList.size() > 0) {
            String title = listener.fragment.myList.get(position).getTitle();
            if (isNotBlank(title, true) && title.equals("我的考试")) {
                listener.fragment.startPage(new Intent(listener.fragment.context, MyExamActivity.class));
            } else if (!isNotBlank(title, true) || !title.equals("修改头像")) {
                if (isNotBlank(title, true) && title.equals("修改密码")) {
                    listener.fragment.startPage(new Intent(listener.fragment.context, ModifyPasswordActivity.class));
                } else if (isNotBlank(title, true) && title.equals("关于")) {
                    listener.fragment.startPage(new Intent(listener.fragment.context, AboutActivity.class));
                } else if (isNotBlank(title, true) && title.equals("注销帐号")) {
                    listener.fragment.startPage(new Intent(listener.fragment.context, CancelAccountActivity.class));
                } else if (isNotBlank(title, true) && title.equals("退出登录")) {
                    // Logout is not immediate. It first shows a confirmation dialog with
                    // LogoutDialogListener attached.
                    new ConfirmDialog(listener.fragment.context, "退出登录", "确定退出登录？",
                            true, 0, new LogoutDialogListener(listener)).show();
                }
            }
        }
    }
}
