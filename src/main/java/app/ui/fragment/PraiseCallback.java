package app.ui.fragment;

import app.net.callback.ResponseCallback;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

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
            d.c.a.a.i_2.Y(responseText);

            owner.E0("点赞成功");
            model.setPraise(true);
            int praiseNum = model.getPraiseNum();
            model.setPraiseNum(praiseNum + 1);
            owner.adapter.a.b();
        } catch (Exception e) {
            d.b.a.a.a_2.r(e, d.b.a.a.a_2.n("onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n"), "WdxxWJXXFragment");

            owner.E0("数据格式异常，请稍后重试");

            owner.y0();
        }

        owner.y0();
    }

    @Override
    public void onError(int requestCode, String error) {
        owner.E0(error);
        owner.y0();
    }
}
