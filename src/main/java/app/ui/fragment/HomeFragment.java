/*
 * Builds the home news screen: a RecyclerView fed by NewsAdapter, a header view with six shortcut
 * entries and an image banner, all inside a pull-to-refresh layout. loadPage is the shared request
 * entry; it asks ApiRequests for news and passes the reply to NewsRefreshCallback or
 * NewsLoadMoreCallback together with the RefreshLayout. Shortcut clicks either open WebActivity or
 * post MessageEvent codes on EventBus.
 */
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
import app.util.HttpHelper;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import zuo.biao.library.base.BaseFragment;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    public LinearLayout mailboxLayout;     // 书记邮箱
    public LinearLayout messageLayout;
    public LinearLayout educationLayout;
    public LinearLayout recordLayout;      // 留痕记录
    public LinearLayout lectureLayout;
    public LinearLayout settingsLayout;

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public Banner banner;
    public ArrayList<NewsCenterListModel> newsList = new ArrayList<>();
    public NewsAdapter newsAdapter;

    /**
     * Refresh sends -1L as the first argument of getNewsList, while load-more sends the release
     * time of the last item in newsList. Example: with three items loaded,
     * newsList.get(2).getReleaseTimeNum() is sent. Both branches pass 10 and 200.
     */
    public static void loadPage(HomeFragment homeFragment, boolean isRefresh, RefreshLayout refreshLayout) {
        if (isRefresh) {
            ApiRequests.getNewsList(-1L, 10, 200, new ResponseHandler(new NewsRefreshCallback(homeFragment, refreshLayout)));
        } else {
            long releaseTimeNum = -1L;
            // A null or empty list falls back to -1L, so load-more then sends the same first
            // argument as a refresh.
            if (homeFragment.newsList != null && homeFragment.newsList.size() > 0) {
                NewsCenterListModel lastModel = homeFragment.newsList.get(homeFragment.newsList.size() - 1);
                releaseTimeNum = lastModel.getReleaseTimeNum();
            }
            ApiRequests.getNewsList(releaseTimeNum, 10, 200, new ResponseHandler(new NewsLoadMoreCallback(homeFragment, refreshLayout)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.fragment_home);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout = (RefreshLayout) findViewById(R.id.app_swipe_refresh);
        RelativeLayout showLocation = (RelativeLayout) findViewById(R.id.show_location);

        // The list is made before the adapter so both hold the same instance; assigning a new
        // newsList later would detach the field from what the adapter shows.
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter(newsList, context, new CallbackWrapper(this));

        BezierRadarHeader radarHeader = new BezierRadarHeader(context);
        radarHeader.setEnableHorizontalDrag(true);

        refreshLayout.setRefreshHeader(radarHeader);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(newsAdapter);

        //获取模块
        View view = LayoutInflater.from(context).inflate(R.layout.home_news_center_header, recyclerView, false);
        // The header was inflated with recyclerView only for layout params, not attached, so these
        // entries are looked up in the header rather than in the fragment root.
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
        // BannerImageLoader casts every image entry to BannerItem, so setImages must only ever
        // receive BannerItem objects.
        banner.setImageLoader(new BannerImageLoader());

        ArrayList<BannerItem> items = new ArrayList<>();
        banner.setImages(items);

        banner.setOnBannerListener(new NewsBannerClickListener(this));
        banner.setDelayTime(8000);
        banner.start();

        // The header is assigned before the notify calls so inserted position 0 binds as the
        // header; notifyDataSetChanged then rebinds every row.
        newsAdapter.headerView = view;
        newsAdapter.notifyItemInserted(0);
        newsAdapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshListener(new BannerRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new RefreshLoadMoreListener(this));
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh fires the refresh listener set above after 600 ms, so the first load takes
        // the same path as a manual pull.
        refreshLayout.autoRefresh(600);

        // this.view is the root set by setContentView, not the local header view declared above.
        return this.view;
    }

    @Override
    public void onClick(View v) {
        // Entries are told apart by view id. Only the mailbox opens a screen here; the rest post a
        // MessageEvent code, and HomeTabFragment answers 123001 and 123003 by selecting its first
        // and third tab.
        switch (v.getId()) {
            case R.id.news_center_mailbox:          // 书记邮箱
                // The token is read at click time from MyApplication.instance.userInfo, so
                // userInfo must be set by a login before this entry is clicked.
                this.toActivity(WebActivity.createIntent(context, "书记邮箱", HttpHelper.newBuilder("http://app.portal.example/resources/dist/index.html#/pages/mailbox?Authorization=").append(MyApplication.instance.userInfo.getToken()).toString(), true));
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

    /**
     * Each banner entry must be a BannerItem; Glide loads its url into the target with options
     * built by HttpHelper.requestOptions from R.mipmap.loading for both arguments.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView target) {
            RequestOptions options = HttpHelper.requestOptions(R.mipmap.loading, R.mipmap.loading);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(((BannerItem) path).url);
            requestBuilder.apply(options);
            requestBuilder.into(target);

        }
    }

}
