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

import app.base.BaseActivity2;
import app.feed.adapter.SszzAdapter;
import app.net.api.ApiRequests;
import app.net.api.ResponseHandler;
import app.util.HttpHelper;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.BannerItem;
import cn.lorladex.cpcerect.model.ZtxxSSZZListModel;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BannerListFragment extends BaseActivity2 implements View.OnClickListener {
    public RecyclerView recyclerView;
    public d.h.a.b.c.c.f_2 refreshLayout;
    public SszzAdapter adapter;
    public ArrayList<ZtxxSSZZListModel> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setContentView(R.layout.fragment_list_banner);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (d.h.a.b.c.c.f_2) findViewById(R.id.refresh_layout);

        dataList = new ArrayList<>();
        adapter = new SszzAdapter(dataList, context, new FragmentListenerHolder(this));
        BezierRadarHeader radarHeader = new BezierRadarHeader(context);
        radarHeader.p(true);
        refreshLayout.l(radarHeader);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        View header = LayoutInflater.from(context).inflate(R.layout.recycler_balbelt_header, recyclerView, false);
        Banner banner = (Banner) header.findViewById(R.id.banner);
        banner.L = new BannerImageLoader();
        banner.b(MyApplication.instance.bannerList3);
        banner.P = new ZtxxBannerPageListener(this);
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            Stream bannerTitleStream = MyApplication.instance.bannerList3.stream().map(new ZtxxBannerTitleMapper(this));
            banner.h = 5;
            banner.y = (List) bannerTitleStream.collect(Collectors.toList());
        }
        banner.f();
        adapter.headerView = header;
        adapter.d(0);
        adapter.a.b();

        refreshLayout.g(new ZtxxRefreshListener(this));
        refreshLayout.k(new ZtxxLoadMoreListener(this));
        refreshLayout.e(true);
        refreshLayout.f(true);
        refreshLayout.a(600);
        return rootView;
    }

    @Override
    public void onClick(View view) {
    }

    public class BannerImageLoader extends d.i.a.c.a_2 {
        @Override
        public void a(Context context, Object path, View imageView) {
            ImageView tempImageView = (ImageView) imageView;
            d.d.a.q.d_2 mOptions = HttpHelper.requestOptions(R.mipmap.icon_zatu2, R.mipmap.icon_zatu2)
                    .p(new GlideRoundTransform(8), true);
            d.d.a.h_2<Drawable> drawablePdfRequestBuilder = d.d.a.c_2.d(context).n(((BannerItem) path).url);
            drawablePdfRequestBuilder.a(mOptions);
            drawablePdfRequestBuilder.d(tempImageView);
        }
    }

    public static void loadList(BannerListFragment showCase, boolean load, d.h.a.b.c.c.f_2 refreshLayout) {
        if (load) {
            ResponseHandler responseHandler = new ResponseHandler(new ZtxxSSZZRefreshCallback(showCase, refreshLayout));
            ApiRequests.getCultureList(-1, 10, 420, responseHandler);
        } else {
            // page after the release time of the last loaded item
            long timeNum = -1;
            if (showCase.dataList != null && showCase.dataList.size() > 0) {
                timeNum = showCase.dataList.get((showCase.dataList.size() - 1)).getReleaseTimeLong();
            }
            ResponseHandler responseHandler = new ResponseHandler(new ZtxxLoadMoreCallback3(showCase, refreshLayout));
            ApiRequests.getCultureList(timeNum, 10, 420, responseHandler);
        }
    }
}
