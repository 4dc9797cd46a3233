/*
 * Turns the invitation response into the room and header state of WdxxListFragment. A parsed
 * RoomModel shows the invitation texts and the enter view. A null result shows the no-invitation
 * texts and the empty view. Parse failures are logged and passed to onError, which toasts the
 * message, clears room and applies the same no-invitation state, so a later tap on the card only
 * toasts.
 */
package app.ui.fragment;

import android.util.Log;
import android.view.View;

import cn.lorladex.cpcerect.model.RoomModel;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson.JSONObject;

import app.util.HttpHelper;

import com.alibaba.fastjson.JSON;

public class WdxxRoomCallback implements ResponseCallback {
    public final WdxxListFragment fragment;

    public WdxxRoomCallback(WdxxListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, int requestId, String entity) {
        try {
            JSONObject jsonObject = JSON.parseObject(entity);
            // A body that parses to null leaves room null and takes the no-invitation branch
            // instead of failing.
            fragment.room = jsonObject == null ? null : jsonObject.toJavaObject(RoomModel.class);

            if(fragment.room != null){
                fragment.titleText.setText("您已收到知识测试邀请");

                fragment.subtitleText.setText("点击进入测试");
                fragment.noDataView.setVisibility(View.GONE);
                fragment.inviteView.setVisibility(View.VISIBLE);
            }else{
                fragment.titleText.setText("您未收到知识测试的邀请");
                fragment.subtitleText.setText("请联系管理员安排测试邀约");

                fragment.noDataView.setVisibility(View.VISIBLE);
                fragment.inviteView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("WdxxSZTSFragment", HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n").append(e.getMessage()).toString());
            onError(statusCode, "数据格式异常，请稍后重试");
        }
    }

    @Override
    public void onError(int statusCode, String message) {
        fragment.showShortToast(message);

        fragment.room = null;

        fragment.titleText.setText("您未收到知识测试的邀请");
        fragment.subtitleText.setText("请联系管理员安排测试邀约");

        fragment.noDataView.setVisibility(View.VISIBLE);
        fragment.inviteView.setVisibility(View.GONE);
    }
}
