package app.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.MyListAdapter;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.MyListModel;
import cn.lorladex.cpcerect.model.UserInfo;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.scwang.smart.refresh.header.BezierRadarHeader;

import java.util.ArrayList;

/**
 * Profile tab: a fixed five-row menu under a header that shows the user's avatar, sex icon and
 * name.
 */
public class MineFragment extends j.a.a.a.d_2 implements View.OnClickListener {

    public ImageView avatarView;
    public TextView nameText;
    public ImageView sexView;
    public RecyclerView recyclerView;//RecyclerView控件
    public d.h.a.b.c.c.f_2 refreshLayout;

    public MyListAdapter adapter;
    public ArrayList<MyListModel> items = new ArrayList<>();
    public UserInfo userInfo;

    public final static int DEFAULT_VALUE = 0;

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.Q(inflater, container, savedInstanceState);
        C0(R.layout.fragment_mine);
        initView();
        // Must be non-null by now: getAvatar, getSex and getId are called on it with no check.
        userInfo = MyApplication.instance.userInfo;
        items = new ArrayList<>();
        // The rows are fixed, and each one passes its title as both of the first two arguments.
        items.add(new MyListModel("我的考试","我的考试", R.mipmap.icon_mykc, DEFAULT_VALUE));
        items.add(new MyListModel("修改密码","修改密码", R.mipmap.icon_xgmm, DEFAULT_VALUE));
        items.add(new MyListModel("关于","关于", R.mipmap.icon_sz, DEFAULT_VALUE));
        items.add(new MyListModel("注销帐号","注销帐号", R.mipmap.icon_sz, DEFAULT_VALUE));
        items.add(new MyListModel("退出登录","退出登录", R.mipmap.icon_tcdl, DEFAULT_VALUE));
        adapter = new MyListAdapter(items, V,new MyFragmentListener(this));
        BezierRadarHeader header = new BezierRadarHeader(V);
        header.p(true);
        refreshLayout.l(header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(V);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Inflated against recyclerView with attachToRoot false, so it gets the list's layout
        // params but is not added to it. The adapter places it.
        View headerView = LayoutInflater.from(V).inflate(R.layout.mine_header_view, recyclerView, false);
        avatarView = headerView.findViewById(R.id.imageView);
        nameText = headerView.findViewById(R.id.nameText);
        sexView = headerView.findViewById(R.id.imageView2);
        // One options object serves both the avatar and the sex icon, so both use the same default
        // image and round transform.
        d.d.a.q.d_2 options = d.b.a.a.a_2.x(R.mipmap.default_avatar, R.mipmap.default_avatar).p(new GlideRoundTransform(360),true);
        d.d.a.h_2<Drawable> avatarRequest = d.d.a.c_2.e(V).n(userInfo.getAvatar());
        avatarRequest.a(options);
        avatarRequest.d(avatarView);
        // Only 1 selects sex_2. Any other value, including 0, selects sex_3.
        if (userInfo.getSex() == 1) {
            d.b.a.a.a_2.w(R.mipmap.sex_2, d.d.a.c_2.e(V), options).d(sexView);
        } else {
            d.b.a.a.a_2.w(R.mipmap.sex_3, d.d.a.c_2.e(V), options).d(sexView);
        }
        // Fallback name built from the id. For example, id 42 gives "[用户]42".
        String name = "[用户]" + userInfo.getId();
        nameText.setText(j.a.a.f.e_2.f(userInfo.getNickname()) ? name : userInfo.getNickname());
        // The header is attached after setAdapter, so notifyDataSetChanged is needed to redraw the
        // list with it.
        adapter.headerView = headerView;
        adapter.d(0);
        adapter.notifyDataSetChanged();
        refreshLayout.g(new ProfileRefreshListener(this));
        refreshLayout.e(true);
        refreshLayout.f(false);

        return W;
    }

    private void initView() {
        recyclerView = (RecyclerView) A0(R.id.list);//RecyclerView控件
        refreshLayout = (d.h.a.b.c.c.f_2) A0(R.id.refreshLayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
