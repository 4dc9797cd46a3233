/*
 * On pull-to-refresh, requests the profile with an Authorization header built from the logged-in
 * user and hands the reply to ProfileLoadCallback, which fills MineFragment and ends the refresh.
 */
package app.ui.fragment;

import cn.lorladex.cpcerect.base.MyApplication;
import app.net.api.ResponseHandler;
import app.util.HttpHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class ProfileRefreshListener implements OnRefreshListener {

    public final MineFragment owner;

    public ProfileRefreshListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A new callback is made for each refresh and bound to the RefreshLayout that fired it, so
        // that same layout is the one finished.
        ResponseHandler handler = new ResponseHandler(new ProfileLoadCallback(owner, refreshLayout));
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // 请求个人信息
        HttpHelper.putHeader(MyApplication.instance.userInfo, headers, "Authorization")
                .requestWithHeaders(headers, params, "http://app.portal.example/app/personaInfo", true, 104, handler);
    }
}
