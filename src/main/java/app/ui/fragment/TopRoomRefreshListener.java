package app.ui.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import cn.lorladex.cpcerect.base.MyApplication;

import app.net.api.ResponseHandler;
import app.util.HttpHelper;

import java.util.HashMap;

/**
 * Refresh handler for a WdxxListFragment that starts two requests. The first is an authorized call
 * to getUserTopRoom with request code 331, whose result reaches WdxxRoomCallback through
 * ResponseHandler. The second is the fragment's own list reload.
 */
public class TopRoomRefreshListener implements OnRefreshListener {
    public final WdxxListFragment owner;

    public TopRoomRefreshListener(WdxxListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ResponseHandler responseHandler = new ResponseHandler(new WdxxRoomCallback(owner));
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("", "");
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, stringObjectMap, HttpHelper.concat("http://api.example/", "app/answer/getUserTopRoom"), true, 331, responseHandler);

        // Started as soon as requestWithHeaders returns for the room request; refreshLayout is
        // passed only to this reload.
        WdxxListFragment.loadList(owner, true, refreshLayout);
    }
}
