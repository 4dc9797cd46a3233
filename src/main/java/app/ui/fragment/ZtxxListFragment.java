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

import app.feed.adapter.ArticleAdapter;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;

import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * List screen with a banner header. Callbacks change itemList in place, and the adapter holds that
 * same instance, so the field must not be reassigned after the adapter is built.
 */
public class ZtxxListFragment extends j.a.a.a.d_2 implements View.OnClickListener {

    public RecyclerView recyclerView;
    public d.h.a.b.c.c.f_2 refreshLayout;
    public ArticleAdapter listAdapter;
    public ArrayList<ZtxxXXJZListModel> itemList = new ArrayList<>();

    /**
     * Pages hold 10 items. A refresh sends -1 as the cursor. Load-more sends the release time of
     * the last loaded item; with three items loaded, the third one's getReleaseTimeLong() becomes
     * maxId. The list must therefore stay in the order returned.
     */
    public static void loadList(ZtxxListFragment fragment, boolean isRefresh, d.h.a.b.c.c.f_2 refreshLayout) {
        int pageSize = 10;
        if (isRefresh) {
            ApiRequests.i(-1L, pageSize,410, new ResponseHandler(new ZtxxRefreshCallback(fragment, refreshLayout)));
        } else { //Loadmore
            // An empty list falls back to -1, the same cursor a refresh uses, so load-more on an
            // empty list asks for the first page again.
            long maxId = -1;
            if (fragment.itemList != null && fragment.itemList.size() > 0) {
                maxId = fragment.itemList.get(fragment.itemList.size()-1).getReleaseTimeLong();
            }
            ApiRequests.i(maxId, pageSize,410, new ResponseHandler(new ZtxxLoadMoreCallback(fragment, refreshLayout)));
        }
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.Q(inflater, container, savedInstanceState);

        int layoutResId = 2131492954;
        C0(layoutResId);

        int viewId = 2131296769;
        this.recyclerView = (RecyclerView) A0(viewId);

        viewId = 2131296826;
        this.refreshLayout = (d.h.a.b.c.c.f_2) A0(viewId);

        // item list
        this.itemList = new ArrayList<>();

        // recyclerview 设置适配器实例
        this.listAdapter = new ArticleAdapter(this.itemList, V, new ItemCallback(this));

        // set refresh header
        BezierRadarHeader radarHeader = new BezierRadarHeader(V);
        radarHeader.p(true);
        this.refreshLayout.l(radarHeader);

        // set banner header
        LinearLayoutManager lm = new LinearLayoutManager(V);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(listAdapter);

        LayoutInflater headerInflater = LayoutInflater.from(V);
        // Inflated against the RecyclerView for layout params but not attached (false), so the
        // adapter can place it as a header row.
        View header = headerInflater.inflate(2131492963, this.recyclerView, false);
        Banner banner = (Banner) header.findViewById(2131296420);
        banner.L = new BannerImageLoader();

        // bannerList2 is read once, when the view is built. A later list assigned by
        // HomeDataCallback does not reach this banner.
        banner.b(MyApplication.instance.bannerList2);
        banner.P = new NoopLoadCallback( this);

        // Titles are set only when SDK_INT > 26, that is API 27 and above. Below that, h and y
        // keep their existing values.
        if (Build.VERSION.SDK_INT > 26) {
            //设置标题集合（当banner样式有显示title时）
            banner.h = 5;
            // One title per banner item, in the same order as bannerList2.
            banner.y = (List) MyApplication.instance.bannerList2.stream().map(new BannerTitleMapper(this)).collect(Collectors.toList());
        }

        banner.f();

        // headerView must be set before d(0) and the notify below.
        this.listAdapter.headerView = header;
        this.listAdapter.d(0);

        this.listAdapter.a.b();

        // set refresh listener
        this.refreshLayout.g(new ReloadListener( this));
        this.refreshLayout.k(new LoadMoreListener( this));
        this.refreshLayout.e(true);//是否启用下拉刷新功能
        this.refreshLayout.f(true);//是否启用上拉加载功能
        this.refreshLayout.a(600);

        return W;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Loads banner images with rounded corners.
     */
    public class BannerImageLoader extends d.i.a.c.a_2 {
        @Override
        public void a(Context context, Object path, View imageView) {
            //Glide 加载分两步，先 取个签子，再执行
            d.d.a.h_2<Drawable> load = d.d.a.c_2
                    .d(context)
                    .n(((BannerItem)path).url);
            d.d.a.q.d_2 options = d.b.a.a.a_2.x(2131558458, 2131558458).p(new GlideRoundTransform(8),true);
            load.a(options);
            load.d((ImageView) imageView);
        }
    }
}
