package app.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.adapter.NewsAdapter;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;
import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.activity.WebActivity;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.MessageEvent;
import cn.lorladex.cpcerect.model.NewsCenterListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends j.a.a.a.d_2 implements View.OnClickListener {

    public LinearLayout mailboxLayout;     // 书记邮箱
    public LinearLayout messageLayout;
    public LinearLayout educationLayout;
    public LinearLayout recordLayout;      // 留痕记录
    public LinearLayout lectureLayout;
    public LinearLayout settingsLayout;

    public RecyclerView recyclerView;
    public d.h.a.b.c.c.f_2 refreshLayout;
    public Banner banner;
    public ArrayList<NewsCenterListModel> newsList = new ArrayList<>();
    public NewsAdapter newsAdapter;

    public static void loadPage(HomeFragment homeFragment, boolean isRefresh, d.h.a.b.c.c.f_2 refreshLayout) {
        if (isRefresh) {
            ApiRequests.getNewsList(-1L, 10, 200, new ResponseHandler(new NewsRefreshCallback(homeFragment, refreshLayout)));
        } else {
            long releaseTimeNum = -1L;
            if (homeFragment.newsList != null && homeFragment.newsList.size() > 0) {
                NewsCenterListModel lastModel = homeFragment.newsList.get(homeFragment.newsList.size() - 1);
                releaseTimeNum = lastModel.getReleaseTimeNum();
            }
            ApiRequests.getNewsList(releaseTimeNum, 10, 200, new ResponseHandler(new NewsLoadMoreCallback(homeFragment, refreshLayout)));
        }
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.Q(inflater, container, savedInstanceState);

        C0(2131492942);
        recyclerView = (RecyclerView) A0(R.id.recyclerView);
        refreshLayout = (d.h.a.b.c.c.f_2) A0(R.id.app_swipe_refresh);
        RelativeLayout showLocation = (RelativeLayout) A0(R.id.show_location);

        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter(newsList, V, new CallbackWrapper(this));

        BezierRadarHeader radarHeader = new BezierRadarHeader(V);
        radarHeader.p(true);

        refreshLayout.l(radarHeader);

        LinearLayoutManager layoutManager = new LinearLayoutManager(V);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(newsAdapter);

        //获取模块
        View view = LayoutInflater.from(V).inflate(2131492965, recyclerView, false);
        mailboxLayout = view.findViewById(R.id.news_center_mailbox);
        messageLayout = view.findViewById(R.id.news_center_news);
        educationLayout = view.findViewById(R.id.news_center_education);
        recordLayout = view.findViewById(R.id.news_center_note);
        lectureLayout = view.findViewById(R.id.news_center_lecture);
        settingsLayout = view.findViewById(R.id.news_center_settings);
        //设置点击事件
        mailboxLayout.setOnClickListener(HomeFragment.this);
        messageLayout.setOnClickListener(this);
        educationLayout.setOnClickListener(this);               // 红色教育
        recordLayout.setOnClickListener(HomeFragment.this);
        lectureLayout.setOnClickListener(this);             // 学习讲座
        settingsLayout.setOnClickListener(this);

        //初始化Banner控件
        banner = (Banner) view.findViewById(R.id.news_banner);
        banner.L = new BannerImageLoader();

        ArrayList<BannerItem> items = new ArrayList<>();
        banner.z = items;
        banner.t = items.size();

        banner.P = new NewsBannerClickListener(this);
        banner.i = 8000;
        banner.f();

        newsAdapter.headerView = view;
        newsAdapter.d(0);
        newsAdapter.a.b();

        refreshLayout.g(new BannerRefreshListener(this));
        refreshLayout.k(new RefreshLoadMoreListener(this));
        refreshLayout.e(true);
        refreshLayout.f(true);
        refreshLayout.a(600);

        return W;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.news_center_mailbox:          // 书记邮箱
                this.F0(WebActivity.createIntent(V, "书记邮箱", d.b.a.a.a_2.n("http://app.portal.example/resources/dist/index.html#/pages/mailbox?Authorization=").append(MyApplication.instance.userInfo.getToken()).toString(), true));
                break;
            case R.id.news_center_news:
                EventBus.getDefault().post(new MessageEvent(456001));
                break;
            case R.id.news_center_settings:
                EventBus.getDefault().post(new MessageEvent(789003));
                break;
            case R.id.news_center_lecture:
                EventBus.getDefault().post(new MessageEvent(123003)); // 学习讲座
                break;
            case R.id.news_center_education:
                EventBus.getDefault().post(new MessageEvent(123001)); // 红色教育
                break;
            case R.id.news_center_note:
                EventBus.getDefault().post(new MessageEvent(456002));
                break;
            default:
        }
    }

    public class BannerImageLoader extends d.i.a.c.a_2 {
        @Override
        public void a(Context context, Object path, View imageView) {
            ImageView target = (ImageView) imageView;
            RequestOptions options = d.b.a.a.a_2.x(2131558458, 2131558458);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(((BannerItem) path).url);
            requestBuilder.apply(options);
            requestBuilder.into(target);

        }
    }

}
