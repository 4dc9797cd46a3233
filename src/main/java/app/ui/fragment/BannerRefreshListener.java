/*
 * On pull-to-refresh of HomeFragment, requests the banner list with an Authorization header built
 * from the current user info and hands the response to HomeDataCallback. It then reloads the feed
 * through HomeFragment.loadPage with isRefresh true. Both requests start in the same call, and
 * nothing here orders their responses.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.base.MyApplication;

import app.net.api.ResponseHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.HttpHelper;

import java.util.HashMap;

public class BannerRefreshListener implements OnRefreshListener {

    public final HomeFragment holder;

    public BannerRefreshListener(HomeFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // banner up
        HomeFragment fragment = this.holder;
        ResponseHandler handler = new ResponseHandler(new HomeDataCallback(fragment));
        HashMap<String, Object> params = new HashMap<>();
        params.put("", "");
        HashMap<String, String> headers = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, headers, "Authorization")
                .requestWithHeaders(headers, params, "https://service.example/app/bannerList", true, 201, handler);

        HomeFragment.loadPage(holder, true, refreshLayout);
    }
}
