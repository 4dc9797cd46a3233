/*
 * Handles the reply to a praise request for one WdxxWJXXListModel shown in WdxxListFragment2. If
 * the body parses as JSON, the item is marked praised, its count rises by one, for example 4 to 5,
 * and the list is redrawn; a parse failure or an error only shows a toast. The progress dialog is
 * dismissed on every path.
 */
package app.ui.fragment;

import app.net.callback.ResponseCallback;
import app.util.HttpHelper;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

import com.alibaba.fastjson.JSON;

public class PraiseCallback implements ResponseCallback {
    public final WdxxListFragment2 owner;
    public final WdxxWJXXListModel model;

    public PraiseCallback(WdxxListFragment2 owner, WdxxWJXXListModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onSuccess(int requestCode, int operationResultCode, String responseText) {
        try {
            // The parsed result is discarded; parsing only checks that the body is JSON, and a
            // failure skips the local update.
            JSON.parseObject(responseText);

            owner.showShortToast("点赞成功");
            model.setPraise(true);
            int praiseNum = model.getPraiseNum();
            model.setPraiseNum(praiseNum + 1);
            owner.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            HttpHelper.dumpException(e, HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n"), "WdxxWJXXFragment");

            owner.showShortToast("数据格式异常，请稍后重试");

            owner.dismissProgressDialog();
        }

        owner.dismissProgressDialog();
    }

    @Override
    public void onError(int requestCode, String error) {
        owner.showShortToast(error);
        owner.dismissProgressDialog();
    }
}
