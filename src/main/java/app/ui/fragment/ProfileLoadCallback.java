package app.ui.fragment;

import android.graphics.drawable.Drawable;

import app.net.callback.ResponseCallback;
import cn.lorladex.cpcerect.util.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class ProfileLoadCallback implements ResponseCallback {
    public final MineFragment owner;
    public final d.h.a.b.c.c.f_2 refreshLayout;

    public ProfileLoadCallback(MineFragment owner, d.h.a.b.c.c.f_2 refreshLayout) {
        this.owner = owner;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onSuccess(int requestCode, int operationResultCode, String responseText) {
        try {
            d.a.a.e_2 json = d.c.a.a.i_2.Y(responseText);

            int userId = d.a.a.s.l.n(json.get("userId"));
            String nickname = json.j("nickname");
            String userName = json.j("userName");
            int userSex = d.a.a.s.l.n(json.get("userSex"));
            String phoneNum = json.j("phoneNum");
            String headUrl = json.j("headUrl");

            Integer boxedUserId = userId;
            if (j.a.a.f.e_2.g(boxedUserId == null ? "" : boxedUserId.toString(), true)) {
                owner.E0("数据异常缺失，请稍后重试");

                refreshLayout.d();
                return;
            }

            owner.user.setId(userId);
            owner.user.setNickname(nickname);
            owner.user.setName(userName);
            owner.user.setSex(userSex);
            owner.user.setPhone(phoneNum);
            owner.user.setAvatar(headUrl);

        } catch (Exception e) {
            d.b.a.a.a_2.r(e, d.b.a.a.a_2.n("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n"), "MyFragment");

            owner.E0("数据格式异常，请稍后重试");

            refreshLayout.d();
            return;
        }

        RequestOptions options = d.b.a.a.a_2.x(2131558493, 2131558493);
        float radius = GlideRoundTransform.radius;
        RequestOptions circleOptions = options.p(
                new GlideRoundTransform(360),
                true);
        RequestBuilder<Drawable> requestBuilder = Glide.with(owner.V).load(
                owner.user.getAvatar());
        requestBuilder.apply(circleOptions);
        requestBuilder.into(owner.avatarView);

        if (owner.user.getSex() == 1) {
            d.b.a.a.a_2.w(2131558490, Glide.with(owner.V), circleOptions).into(owner.sexView);
        } else {
            d.b.a.a.a_2.w(2131558492, Glide.with(owner.V), circleOptions).into(owner.sexView);
        }

        owner.nicknameView.setText(
                j.a.a.f.e_2.f(
                        owner.user.getNickname()) ? d.b.a.a.a_2.n("[用户]").append(
                        owner.user.getId()).toString() : owner.user.getNickname());

        refreshLayout.d();
    }

    @Override
    public void onError(int requestCode, String error) {
        owner.E0(error);
        refreshLayout.d();
    }
}
