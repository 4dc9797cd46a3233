/*
 * Processes the load-more reply for ZbjsListFragment: every element of the reply's "list" array is
 * converted to a ZbjsDJPPListModel and added to the end of fragment.items, then the adapter is
 * refreshed and the load-more state ended. A parsing exception is logged under the
 * ZbjsDJPPFragment tag and handed to onError. That method toasts the message and makes the same
 * refresh and finishLoadMore calls, so both outcomes end the loading state.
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

/**
 * Next-page handler for the study list: parsed rows are appended to fragment.items, extending the
 * release-time cursor.
 */
public class ZbjsDJPPLoadMoreCallback implements ResponseCallback {
    public final ZbjsListFragment fragment;

    public final RefreshLayout refreshLayout;

    public ZbjsDJPPLoadMoreCallback(ZbjsListFragment fragment,
                               RefreshLayout refreshLayout) {
        this.fragment = fragment;

        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int statusCode, int requestId, String entity) {
        // The list is not cleared first. A failure partway through keeps the rows already
        // appended.
        try {
            JSONObject jsonObject = JSON.parseObject(entity);
            // A missing "count" makes getInteger give null and intValue throw, so the reply is
            // refused even though the number itself is not used.
            jsonObject.getInteger("count").intValue();
            JSONArray qListModelList = jsonObject.getJSONArray("list");

            // An absent or empty "list" array leaves the list unchanged and is still treated as
            // success.
            if (qListModelList != null && qListModelList.size() > 0) {
                for (Object item : qListModelList) {
                    JSONObject itemObject = (JSONObject) JSON.toJSON(item);
                    ZbjsDJPPListModel wordModel =
                            itemObject.toJavaObject(ZbjsDJPPListModel.class);
                    fragment.items.add(wordModel);
                }
            }
        } catch (Exception e) {
            // The log line is a fixed text with the exception's message appended through
            // HttpHelper.newBuilder.
            Log.e("ZbjsDJPPFragment", HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n").append(e.getMessage()).toString());
            onError(statusCode, "数据格式异常，请稍后重试");
            // onError ends with the same calls. Returning avoids repeating them.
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
