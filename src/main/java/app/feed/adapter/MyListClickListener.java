/*
 * Dispatches a tap on a list row by its title. The title is read from the owning fragment's items
 * list at the stored data index. That fragment, reached through the adapter's callback cast to
 * MyFragmentListener, starts the chosen activity or shows the logout dialog.
 */
package app.feed.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.fragment.DialogResultListener;
import app.ui.fragment.MyFragmentListener;

import cn.lorladex.cpcerect.activity.AboutActivity;
import cn.lorladex.cpcerect.activity.CancelAccountActivity;
import cn.lorladex.cpcerect.activity.ModifyPasswordActivity;
import cn.lorladex.cpcerect.activity.MyExamActivity;
import cn.lorladex.cpcerect.model.MyListModel;

import zuo.biao.library.ui.AlertDialog;

import java.util.ArrayList;

import static zuo.biao.library.util.StringUtil.isNotEmpty;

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
        // Titles come from the fragment's items, not adapter.items, so both lists must keep the
        // same order.
        ArrayList<MyListModel> myList = listener.owner.items;
        // Nothing happens when the fragment's list is null or empty.
        if (myList != null && myList.size() > 0) {
            String title = listener.owner.items.get(position).getTitle();
            // Titles are compared exactly, and any title outside the handled ones does nothing.
            if (isNotEmpty(title, true) && title.equals("我的考试")) {
                listener.owner.toActivity(new Intent(listener.owner.context, MyExamActivity.class));
            } else if (!isNotEmpty(title, true) || !title.equals("修改头像")) {
                if (isNotEmpty(title, true) && title.equals("修改密码")) {
                    listener.owner.toActivity(new Intent(listener.owner.context, ModifyPasswordActivity.class));
                } else if (isNotEmpty(title, true) && title.equals("关于")) {
                    listener.owner.toActivity(new Intent(listener.owner.context, AboutActivity.class));
                } else if (isNotEmpty(title, true) && title.equals("注销帐号")) {
                    // Opens CancelAccountActivity on the owning fragment's context.
                    listener.owner.toActivity(new Intent(listener.owner.context, CancelAccountActivity.class));
                } else if (isNotEmpty(title, true) && title.equals("退出登录")) {
                    // Logout is not immediate. It first shows a confirmation dialog with
                    // DialogResultListener attached.
                    new AlertDialog(listener.owner.context, "退出登录", "确定退出登录？",
                            true, 0, new DialogResultListener(listener)).show();
                }
            }
        }
    }
}
