/*
 * Handles the reply to an unpraise on one list item. A parseable reply marks the model as not
 * praised, lowers its praise count by one, redraws the adapter and toasts 取消点赞. A parse failure or
 * an error reply shows a toast instead. Every path ends by dismissing the progress dialog.
 */
package app.ui.fragment;

import android.util.Log;

import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

import com.alibaba.fastjson.JSON;

import app.net.callback.ResponseCallback;

public class WdxxPraiseCallback implements ResponseCallback {
    public final WdxxListFragment2 fragment;
    public final WdxxWJXXListModel model;

    public WdxxPraiseCallback(WdxxListFragment2 fragment, WdxxWJXXListModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onSuccess(int id, int code, String msg) {
        try {
            // The parsed result is discarded, because parsing only checks that the reply is JSON
            // before the model is changed.
            JSON.parseObject(msg);
            fragment.showShortToast("取消点赞");
            model.setPraise(false);
            model.setPraiseNum(model.getPraiseNum() - 1);
            fragment.adapter.notifyDataSetChanged();
        } catch (Exception e1) {
            Log.e("WdxxWJXXFragment", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e1.getMessage());
            fragment.showShortToast("数据格式异常，请稍后重试");
            fragment.dismissProgressDialog();
        }
        fragment.dismissProgressDialog();
    }

    @Override
    public void onError(int id, String msg) {
        fragment.showShortToast(msg);
        fragment.dismissProgressDialog();
    }
}
