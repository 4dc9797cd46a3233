/*
 * Handles the reply to a load-more request for WdxxListFragment. The body is parsed as a JSON
 * object, and each entry of its "list" array becomes a WdxxSZTSListModel appended to
 * fragment.items. The adapter is then notified and the load-more spinner ended. A parsing
 * exception is logged and passed to onError, which shows the message as a toast and makes the same
 * two closing calls, so both paths release the refresh layout.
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

/**
 * Next-page handler: rows are appended after the existing ones, so the last row's release time
 * becomes the cursor for the following page.
 */
public class WdxxSZTSLoadMoreCallback implements ResponseCallback {
    public final WdxxListFragment fragment;

    public final RefreshLayout refreshLayout;

    public WdxxSZTSLoadMoreCallback(WdxxListFragment fragment,
                               RefreshLayout refreshLayout) {
        this.fragment = fragment;

        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int statusCode, int requestId, String entity) {
        // Nothing is cleared here. If parsing fails midway, rows added before the exception stay
        // in the list.
        try {
            JSONObject jsonObject = JSON.parseObject(entity);
            // The value is discarded; reading it only requires the key, since a reply without
            // "count" makes getInteger return null and intValue throw, which sends the whole reply
            // to the catch.
            jsonObject.getInteger("count").intValue();
            JSONArray qListModelList = jsonObject.getJSONArray("list");

            // A missing or empty "list" array adds nothing and still ends as a success.
            if (qListModelList != null && qListModelList.size() > 0) {
                for (Object item : qListModelList) {
                    // An element that is not a JSON object, such as a bare number, fails this cast
                    // and also lands in the catch.
                    JSONObject itemObject = (JSONObject) JSON.toJSON(item);
                    WdxxSZTSListModel wordModel =
                            itemObject.toJavaObject(WdxxSZTSListModel.class);
                    fragment.items.add(wordModel);
                }
            }
        } catch (Exception e) {
            Log.e("WdxxSZTSFragment", HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n").append(e.getMessage()).toString());
            onError(statusCode, "数据格式异常，请稍后重试");
            // Prevents the closing calls from running again after onError has made them.
            return;
        }

        fragment.adapter.notifyDataSetChanged();

        refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(int statusCode, String message) {
        fragment.showShortToast(message);

        fragment.adapter.notifyDataSetChanged();

        refreshLayout.finishLoadMore();
    }
}
