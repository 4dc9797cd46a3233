/*
 * Shows a refreshable, pageable list of ZtxxXXJZListModel items below a banner header. The static
 * loadList sends the request: on a refresh, ZtxxRefreshCallback replaces itemList, and on a
 * load-more, ZtxxLoadMoreCallback appends to it. Both callbacks then notify listAdapter and finish
 * the refresh layout. The banner takes its images from MyApplication.instance.bannerList2, which
 * HomeDataCallback fills, and onCreateView ends by triggering a refresh.
 */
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
import app.util.HttpHelper;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZtxxXXJZListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import zuo.biao.library.base.BaseFragment;

public class ZtxxListFragment extends BaseFragment implements View.OnClickListener {

    public RecyclerView recyclerView;
    public RefreshLayout refreshLayout;
    public ArticleAdapter listAdapter;
    /**
     * onCreateView replaces this list with a new one before the adapter is built from it; the
     * callbacks add to whatever list this field holds at that time.
     */
    public ArrayList<ZtxxXXJZListModel> itemList = new ArrayList<>();

    /**
     * A refresh passes -1 as the first argument. A load-more passes the last item's release time,
     * or -1 when the list is empty, so a load-more on an empty list requests the same thing as a
     * refresh but appends the result.
     */
    public static void loadList(ZtxxListFragment fragment, boolean isRefresh, RefreshLayout refreshLayout) {
        int pageSize = 10;
        if (isRefresh) {
            ApiRequests.getStudyList(-1L, pageSize,410, new ResponseHandler(new ZtxxRefreshCallback(fragment, refreshLayout)));
        } else { //Loadmore
            long maxId = -1;
            if (fragment.itemList != null && fragment.itemList.size() > 0) {
                // With three items, the third item's getReleaseTimeLong() is sent, whatever the
                // first two hold.
                maxId = fragment.itemList.get(fragment.itemList.size()-1).getReleaseTimeLong();
            }
            ApiRequests.getStudyList(maxId, pageSize,410, new ResponseHandler(new ZtxxLoadMoreCallback(fragment, refreshLayout)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        int layoutResId = 2131492954;
        setContentView(layoutResId);

        int viewId = 2131296769;
        this.recyclerView = (RecyclerView) findViewById(viewId);

        viewId = 2131296826;
        this.refreshLayout = (RefreshLayout) findViewById(viewId);

        // item list
        this.itemList = new ArrayList<>();

        // recyclerview 设置适配器实例
        this.listAdapter = new ArticleAdapter(this.itemList, context, new ItemCallback(this));

        // set refresh header
        BezierRadarHeader radarHeader = new BezierRadarHeader(context);
        radarHeader.setEnableHorizontalDrag(true);
        this.refreshLayout.setRefreshHeader(radarHeader);

        // set banner header
        LinearLayoutManager lm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(listAdapter);

        LayoutInflater headerInflater = LayoutInflater.from(context);
        // attachToRoot is false, so the RecyclerView only supplies layout params; the header is
        // handed to the adapter below rather than added as a child.
        View header = headerInflater.inflate(2131492963, this.recyclerView, false);
        Banner banner = (Banner) header.findViewById(2131296420);
        banner.setImageLoader(new BannerImageLoader());

        // The list is read once here. HomeDataCallback assigns a new list to this field rather
        // than changing the old one, so a later response does not alter the list given to this
        // banner.
        banner.setImages(MyApplication.instance.bannerList2);
        banner.setOnBannerListener(new NoopLoadCallback( this));

        // Titles are set only when SDK_INT > 26, that is API 27 and above. Below that, the banner style and titles
        // keep their existing values.
        if (Build.VERSION.SDK_INT > 26) {
            //设置标题集合（当banner样式有显示title时）
            banner.setBannerStyle(5);
            banner.setBannerTitles((List) MyApplication.instance.bannerList2.stream().map(new BannerTitleMapper(this)).collect(Collectors.toList()));
        }

        banner.start();

        // headerView must be set before notifyItemInserted(0) and the notify below.
        this.listAdapter.headerView = header;
        this.listAdapter.notifyItemInserted(0);

        this.listAdapter.notifyDataSetChanged();

        // set refresh listener
        this.refreshLayout.setOnRefreshListener(new ReloadListener( this));
        this.refreshLayout.setOnLoadMoreListener(new LoadMoreListener( this));
        this.refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        this.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // Starts a refresh after 600 ms, which fires the refresh listener set above.
        this.refreshLayout.autoRefresh(600);

        return view;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Loads banner images with rounded corners.
     */
    public class BannerImageLoader extends ImageLoader {
        /**
         * path must be a BannerItem, since only its url is loaded; any other image object throws
         * ClassCastException.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载分两步，先 取个签子，再执行
            RequestBuilder<Drawable> load = Glide
                    .with(context)
                    .load(((BannerItem)path).url);
            RequestOptions options = HttpHelper.requestOptions(R.mipmap.loading, R.mipmap.loading).transform(new GlideRoundTransform(8));
            load.apply(options);
            load.into(imageView);
        }
    }
}
