/*
 * Handles the first-page response for WdxxListFragment. It empties the shared list, parses the
 * list array of the JSON body into WdxxSZTSListModel objects and appends them, then notifies the
 * adapter and ends the refresh animation. Any exception while parsing is logged and routed to
 * onError. onError shows the message as a toast, notifies the adapter and also ends the refresh,
 * so the indicator stops on either path.
 */
package app.ui.fragment;

import android.util.Log;

import cn.lorladex.cpcerect.model.WdxxSZTSListModel;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.HttpHelper;

import com.alibaba.fastjson.JSON;

public class WdxxLoadCallback implements ResponseCallback {
    public final WdxxListFragment fragment;

    public final RefreshLayout refreshLayout;

    public WdxxLoadCallback(WdxxListFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;

        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int statusCode, int requestId, String entity) {
        // Cleared before parsing, so a failure leaves the list empty or holding only the entries
        // parsed before the error.
        fragment.items.clear();
        try {
            JSONObject jsonObject = JSON.parseObject(entity);
            // A body without count makes getInteger return null, and the unboxing throws, sending
            // the response to the error path.
            jsonObject.getInteger("count").intValue();
            JSONArray qListModelList = jsonObject.getJSONArray("list");

            // A missing or empty list array is not an error; the list simply stays empty.
            if (qListModelList != null && qListModelList.size() > 0) {
                for (Object item : qListModelList) {
                    JSONObject itemObject = (JSONObject) JSON.toJSON(item);
                    WdxxSZTSListModel wordModel =
                            itemObject.toJavaObject(WdxxSZTSListModel.class);
                    fragment.items.add(wordModel);
                }
            }
        } catch (Exception e) {
            Log.e("WdxxSZTSFragment", HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n").append(e.getMessage()).toString());
            onError(statusCode, "数据格式异常，请稍后重试");
            return;
        }

        fragment.adapter.notifyDataSetChanged();

        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(int statusCode, String message) {
        fragment.showShortToast(message);

        fragment.adapter.notifyDataSetChanged();

        refreshLayout.finishRefresh();
    }
}
