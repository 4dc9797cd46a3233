package app.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.WordPraiseAdapter;
import app.net.HttpRequest;
import app.net.api.ResponseHandler;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * "文件学习" page of ExamTabFragment: a banner header over a list that refreshes and loads more.
 */
public class WdxxListFragment2 extends j.a.a.a.d_2 implements View.OnClickListener {
    public RecyclerView recyclerView;//RecyclerView控件
    public d.h.a.b.c.c.f_2 refreshLayout;

    public WordPraiseAdapter adapter;
    public ArrayList<WdxxWJXXListModel> items = new ArrayList<>();

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.Q(inflater, container, savedInstanceState);
        C0(R.layout.fragment_wdxx_list);
        initView();

        items = new ArrayList<>();
        adapter = new WordPraiseAdapter(items, V,new HomeItemClickListener(this));
        BezierRadarHeader header = new BezierRadarHeader(V);
        header.p(true);
        refreshLayout.l(header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(V);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Inflated with attachToRoot false so it takes the list's layout params. The adapter
        // places it as the header.
        View headerView = LayoutInflater.from(V).inflate(R.layout.home_list_header, recyclerView, false);
        Banner banner = headerView.findViewById(R.id.banner);
        banner.L = new BannerImageLoader();
        // 设置Banner数据源
        banner.b(MyApplication.instance.bannerList6);
        banner.P = new HomeBannerClickListener(this);
        // Captions are built only when the SDK is above O. On older devices the title list is
        // never assigned here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            banner.h = 5;
            // Titles come from bannerList6 in the same order as the images passed to b.
            banner.y = (List) MyApplication.instance.bannerList6.stream().map(new BannerTitleFunction2(this)).collect(Collectors.toList());
        }
        banner.f();
        adapter.headerView = headerView;
        adapter.d(0);
        adapter.notifyDataSetChanged();
        refreshLayout.g(new HomeRefreshListener(this));
        refreshLayout.k(new HomeLoadMoreListener(this));
        refreshLayout.e(true);
        refreshLayout.f(true);
        refreshLayout.a(600);
        return W;
    }

    /**
     * refresh=true always asks from cursor -1 and goes to WdxxListCallback. Otherwise the cursor
     * is the last item's release time and WdxxRefreshCallback2 handles the page.
     */
    public static void loadList(WdxxListFragment2 fragment, boolean refresh, d.h.a.b.c.c.f_2 refreshLayout) {
        if (refresh) {
            HttpRequest.getWdxxList(-1L, 10, 520, new ResponseHandler(new WdxxListCallback(fragment, refreshLayout)));
        } else {
            long cursor = -1L;
            // An empty or null list falls back to -1, the same cursor a refresh uses. For example,
            // a last item with release time 5000 sends 5000.
            if (fragment.items != null && fragment.items.size() > 0) {
                cursor = fragment.items.get(fragment.items.size() - 1).getReleaseTimeLong();
            }
            HttpRequest.getWdxxList(cursor, 10, 520, new ResponseHandler(new WdxxRefreshCallback2(fragment, refreshLayout)));
        }
    }

    private void initView() {
        recyclerView = (RecyclerView) A0(R.id.list);//RecyclerView控件
        refreshLayout = (d.h.a.b.c.c.f_2) A0(R.id.refreshLayout);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Loads each BannerItem url into its slide, showing the loading image until the image arrives.
     */
    public class BannerImageLoader extends d.i.a.c.a_2 {

        @Override
        public void a(Context context, Object path, View imageView) {
            ImageView realImageView = (ImageView) imageView;
            BannerItem item = (BannerItem) path;
            d.d.a.q.d_2 options = d.b.a.a.a_2.x(R.mipmap.loading, R.mipmap.loading).p(new GlideRoundTransform(8),true);
            d.d.a.h_2<Drawable> request = d.d.a.c_2.d(context).n(item.url);
            request.a(options);
            request.d(realImageView);
        }
    }
}
