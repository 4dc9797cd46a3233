/*
 * Handles the first-page response for ZbjsListFragment. It empties the shared items list, parses
 * the list array of the JSON body into ZbjsDJPPListModel objects and appends them, then notifies
 * the adapter and ends the refresh animation. Any exception while parsing is logged and handed to
 * onError. onError toasts the message, notifies the adapter and also ends the refresh, so the
 * indicator stops on both paths.
 */
package app.ui.fragment;

import android.util.Log;

import cn.lorladex.cpcerect.model.ZbjsDJPPListModel;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.HttpHelper;

import com.alibaba.fastjson.JSON;

public class ZbjsLoadCallback implements ResponseCallback {
    public final ZbjsListFragment fragment;

    public final RefreshLayout refreshLayout;

    public ZbjsLoadCallback(ZbjsListFragment fragment, RefreshLayout refreshLayout) {
        this.fragment = fragment;

        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int statusCode, int requestId, String entity) {
        // Cleared before parsing, so an error leaves only the entries parsed before it, or none.
        fragment.items.clear();

        try {
            JSONObject jsonObject = JSON.parseObject(entity);
            // When count is absent, the null Integer fails on unboxing and the whole response
            // takes the error path.
            jsonObject.getInteger("count").intValue();
            JSONArray qListModelList = jsonObject.getJSONArray("list");

            // A missing or empty list array is not an error; it simply leaves the list empty.
            if (qListModelList != null && qListModelList.size() > 0) {
                for (Object item : qListModelList) {
                    JSONObject itemObject = (JSONObject) JSON.toJSON(item);
                    ZbjsDJPPListModel wordModel =
                            itemObject.toJavaObject(ZbjsDJPPListModel.class);
                    fragment.items.add(wordModel);
                }
            }
        } catch (Exception e) {
            Log.e("ZbjsDJPPFragment", HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n").append(e.getMessage()).toString());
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
