/*
 * Handles a refresh reply for WdxxListFragment2. It empties owner.items, parses the body's list
 * array into WdxxWJXXListModel entries, redraws the adapter and ends the refresh. A parse failure
 * goes through onError, which shows a toast, redraws and also ends the refresh, so the indicator
 * stops on every path.
 */
package app.ui.fragment;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.callback.ResponseCallback;
import app.util.HttpHelper;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

public class WdxxListCallback implements ResponseCallback {
    public final WdxxListFragment2 owner;
    public final RefreshLayout refreshLayout;
    public WdxxListCallback(WdxxListFragment2 owner, RefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int operationResultCode, String responseText) {
        // Clearing happens before parsing, so a failed parse leaves an empty list rather than the
        // previous page.
        owner.items.clear();

        int count;
        try {
            JSONObject user = JSON.parseObject(responseText);
            // A missing count makes getInteger return null, and unboxing it throws, which sends
            // the reply to onError.
            count = user.getInteger("count");
            JSONArray array = user.getJSONArray("list");

            if (array != null && array.size() > 0) {
                for (Object object : array) {
                    String json = JSON.toJSONString(object);
                    WdxxWJXXListModel item = JSON.parseObject(json, WdxxWJXXListModel.class);
                    owner.items.add(item);
                }
            }
        } catch (Exception e) {
            Log.e("WdxxWJXXFragment", HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n").append(e.getMessage()).toString());
            // 刷新 UI 显示提示信息或者进行其他处理
            onError(requestCode, "数据格式异常，请稍后重试");
            return;
        }

        owner.adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, String error) {
        owner.showShortToast(error);
        owner.adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
}
