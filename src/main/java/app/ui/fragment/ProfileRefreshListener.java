package app.ui.fragment;

import cn.lorladex.cpcerect.base.MyApplication;
import app.net.api.ResponseHandler;

import java.util.HashMap;

public class ProfileRefreshListener implements d.h.a.b.c.e.f_2 {

    public final MineFragment owner;

    public ProfileRefreshListener(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(d.h.a.b.c.c.f_2 refreshLayout) {
        ResponseHandler handler = new ResponseHandler(new ProfileLoadCallback(owner, refreshLayout));
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // 请求个人信息
        d.b.a.a.a_2.p(MyApplication.instance.userInfo, headers, "Authorization")
                .g(headers, params, "http://app.portal.example/app/personaInfo", true, 104, handler);
    }
}
