/*
 * Replaces ZtxxHSJYFragment's list with the first page from a JSON reply: the items are cleared,
 * each element of "list" is turned into a ZtxxHSJYListModel and added, then the adapter is
 * notified and finishRefresh is called. A parsing exception is logged and passed to onError, which
 * toasts and ends the refresh the same way, so a failed refresh shows an empty or partial list.
 */
package app.ui.fragment;

import android.util.Log;

import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Used by ZtxxHSJYFragment.loadList for refresh: it replaces the whole list with the first page.
 */
public class ZtxxHSJYRefreshCallback implements ResponseCallback {
    public final ZtxxHSJYFragment fragment;
    public final RefreshLayout refreshLayout;

    public ZtxxHSJYRefreshCallback(ZtxxHSJYFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int id, int code, String msg) {
        // The list is cleared before parsing, so a parse failure or a missing "list" leaves it
        // empty.
        fragment.items.clear();
        try {
            JSONObject user = JSON.parseObject(msg);
            // Required but unused: without "count" the reply goes to the error path after the list
            // has already been cleared.
            user.getInteger("count").intValue();
            JSONArray array = user.getJSONArray("list");
            if (array != null && array.size() > 0) {
                for (Object object : array) {
                    // A non-object element fails the cast, leaving the rows added before it in
                    // place.
                    JSONObject obj1 = (JSONObject) JSON.toJSON(object);
                    ZtxxHSJYListModel order = obj1.toJavaObject(ZtxxHSJYListModel.class);
                    fragment.items.add(order);
                }
            }
        } catch (Exception e1) {
            Log.e("ZtxxHSJYFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            // Errors are routed through onError so the adapter is notified and finishRefresh() still runs. The
            // return stops it from running twice.
            onError(id, "数据格式异常，请稍后重试");
            return;
        }
        fragment.adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(int id, String msg) {
        fragment.showShortToast(msg);
        fragment.adapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
    }
}
