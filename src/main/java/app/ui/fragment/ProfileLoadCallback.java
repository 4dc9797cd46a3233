/*
 * Turns the profile reply into MineFragment's userInfo and header views: the JSON fields are read,
 * copied into owner.userInfo, and then the avatar, sex icon and display name are drawn from
 * userInfo. Every path, whether success, bad data or a network error, ends with finishRefresh on
 * the layout that started the request.
 */
package app.ui.fragment;

import android.graphics.drawable.Drawable;

import app.net.callback.ResponseCallback;
import app.util.HttpHelper;
import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import zuo.biao.library.util.StringUtil;

public class ProfileLoadCallback implements ResponseCallback {
    public final MineFragment owner;
    public final RefreshLayout refreshLayout;

    public ProfileLoadCallback(MineFragment owner, RefreshLayout refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int operationResultCode, String responseText) {
        try {
            JSONObject json = JSON.parseObject(responseText);

            // getInteger returns null for a missing key, and unboxing into int then throws, so a
            // reply without userId or userSex lands in the catch block.
            int userId = json.getInteger("userId");
            String nickname = json.getString("nickname");
            String userName = json.getString("userName");
            int userSex = json.getInteger("userSex");
            String phoneNum = json.getString("phoneNum");
            String headUrl = json.getString("headUrl");

            Integer boxedUserId = userId;
            if (StringUtil.isEmpty(boxedUserId == null ? "" : boxedUserId.toString(), true)) {
                owner.showShortToast("数据异常缺失，请稍后重试");

                refreshLayout.finishRefresh();
                return;
            }

            // All fields are read before any is stored, so a failed parse leaves userInfo holding
            // its earlier values.
            owner.userInfo.setId(userId);
            owner.userInfo.setNickname(nickname);
            owner.userInfo.setName(userName);
            owner.userInfo.setSex(userSex);
            owner.userInfo.setPhone(phoneNum);
            owner.userInfo.setAvatar(headUrl);

        } catch (Exception e) {
            HttpHelper.dumpException(e, HttpHelper.newBuilder("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n"), "MyFragment");

            owner.showShortToast("数据格式异常，请稍后重试");

            refreshLayout.finishRefresh();
            // Returning here keeps the view updates below from running after a failed parse.
            return;
        }

        RequestOptions options = HttpHelper.requestOptions(R.mipmap.shape_img_place, R.mipmap.shape_img_place);
        float radius = GlideRoundTransform.radius;
        RequestOptions circleOptions = options.transform(
                new GlideRoundTransform(360));
        RequestBuilder<Drawable> requestBuilder = Glide.with(owner.context).load(
                owner.userInfo.getAvatar());
        requestBuilder.apply(circleOptions);
        requestBuilder.into(owner.avatarView);

        // Sex value 1 shows sex_2; 0, 2 or any other value shows sex_3.
        if (owner.userInfo.getSex() == 1) {
            HttpHelper.loadResource(R.mipmap.sex_2, Glide.with(owner.context), circleOptions).into(owner.sexView);
        } else {
            HttpHelper.loadResource(R.mipmap.sex_3, Glide.with(owner.context), circleOptions).into(owner.sexView);
        }

        // An empty nickname falls back to "[用户]" followed by the id, so user 42 is shown as
        // [用户]42.
        owner.nameText.setText(
                StringUtil.isEmpty(
                        owner.userInfo.getNickname()) ? HttpHelper.newBuilder("[用户]").append(
                        owner.userInfo.getId()).toString() : owner.userInfo.getNickname());

        refreshLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, String error) {
        owner.showShortToast(error);
        refreshLayout.finishRefresh();
    }
}
