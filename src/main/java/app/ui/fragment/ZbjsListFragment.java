/*
 * Shows a paged list of ZbjsDJPPListModel entries through ZbjsDJPPAdapter, headed by an image
 * banner built from the application's bannerList7. onCreateView sets up the list, the banner
 * header and the refresh layout, then triggers a refresh. loadList sends the page request, and its
 * callbacks refill or extend the shared items list. BannerImageLoader draws each slide from the
 * BannerItem the banner hands it.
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

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZbjsDJPPListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.feed.adapter.ZbjsDJPPAdapter;

import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;

import app.util.HttpHelper;

import zuo.biao.library.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ZbjsListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Reset in onCreateView and passed by reference to the adapter; load callbacks change it in
     * place, so it must not be reassigned afterwards.
     */
    public ArrayList<ZbjsDJPPListModel> items = new ArrayList<>();

    public ZbjsDJPPAdapter adapter;

    public RecyclerView recyclerView;

    public RefreshLayout refreshLayout;

    /**
     * Banner entries are BannerItem objects, so path is cast and its url loaded with a
     * rounded-corner transform of radius 8 and default_1_1 passed twice to requestOptions; any
     * other entry type throws ClassCastException.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageView target = (ImageView) imageView;
            RequestOptions options = HttpHelper.requestOptions(R.drawable.default_1_1, R.drawable.default_1_1)
                    .transform(new GlideRoundTransform(8));

            RequestBuilder<Drawable> builder = Glide.with(context).load(((BannerItem) path).url);
            builder.apply(options);
            builder.into(target);
        }
    }

    /**
     * Refresh sends cursor -1. Load more sends the release time of the last item, or -1 for an
     * empty list, with page size 10 and the fixed value 410. Refresh results go to
     * ZbjsLoadCallback, which replaces the list, and load-more results go to
     * ZbjsDJPPLoadMoreCallback.
     */
    public static void loadList(ZbjsListFragment fragment, boolean isRefresh, RefreshLayout refreshLayout) {

        if (isRefresh) {
            ApiRequests.getStudyListAlt(-1L, 10, 410,
                    new ResponseHandler(new ZbjsLoadCallback(fragment, refreshLayout)));
        } else {
            long nextPageTime = -1L;
            if (null != fragment.items && 0 < fragment.items.size()) {
                nextPageTime = fragment.items.get(fragment.items.size() - 1).getReleaseTimeLong();
            }
            ApiRequests.getStudyListAlt(nextPageTime, 10, 410,
                    new ResponseHandler(new ZbjsDJPPLoadMoreCallback(fragment, refreshLayout)));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_dj_pp_list);

        recyclerView = (RecyclerView) findView(R.id.recyclerView);

        refreshLayout = (RefreshLayout) findView(R.id.refresh_view);

        items = new ArrayList<>();

        adapter = new ZbjsDJPPAdapter(items, context, new DetailHolderBinding(this));

        BezierRadarHeader header = new BezierRadarHeader(context);
        header.setEnableHorizontalDrag(true);
        refreshLayout.setRefreshHeader(header);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        View headerView = LayoutInflater.from(context).inflate(R.layout.item_banner_head_dj,
                recyclerView, false);
        Banner banner = (Banner) headerView.findViewById(R.id.banner);
        banner.setImageLoader(new ZbjsListFragment.BannerImageLoader());
        // Images and titles both come from bannerList7 in the same order, so the title at index i
        // belongs to slide i.
        banner.setImages(MyApplication.instance.bannerList7);
        banner.setOnBannerListener(new BannerPageListener2(this));
        // Titles and style 5 are set only when the SDK level is above O; on O and earlier the
        // banner starts without titles.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            Stream stream = MyApplication.instance.bannerList7.stream()
                    .map(new BannerTitleFunction(this));
            banner.setBannerStyle(5);
            banner.setBannerTitles((List) stream.collect(Collectors.toList()));
        }
        banner.start();

        // The header is attached after setAdapter, so both notifications are needed for the banner
        // row to appear at position 0.
        adapter.headerView = headerView;
        adapter.notifyItemInserted(0);
        adapter.notifyDataSetChanged();

        refreshLayout.setOnRefreshListener(
                new DetailRefreshListener(this));

        refreshLayout.setOnLoadMoreListener(
                new SecondaryLoadMoreListener(this));

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Fires the registered refresh listener after 600 ms to load the first page without a user
        // gesture.
        refreshLayout.autoRefresh(600);

        return view;
    }

    @Override
    public void onClick(View v) {
    }
}
