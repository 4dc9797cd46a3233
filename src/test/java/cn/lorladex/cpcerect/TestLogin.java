/*
 * Logs a user in by posting the phone number and password as JSON to apiUrl + "/app/login" and
 * reading the reply envelope. It throws when the envelope code is not 100. Otherwise it builds a
 * UserInfo from data.userInfo, gives it data.access_token as its token, and makes it
 * MyApplication's user when an application instance exists.
 */
package cn.lorladex.cpcerect;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.UserInfo;

/** Test helper: logs in at the API stand-in and makes the user the app's logged-in user. */
public final class TestLogin {
    private TestLogin() {
    }

    public static UserInfo login(String apiUrl, String phone, String password) throws Exception {
        JSONObject body = new JSONObject();
        body.put("phoneNum", phone);
        body.put("userPwd", password);
        HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl + "/app/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply;
        // HttpURLConnection throws an IOException here when the status is 400 or above, so such
        // replies never reach the code check.
        try (InputStream in = connection.getInputStream()) {
            reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // fastjson's getIntValue gives 0 for a missing code, so a reply without one counts as
        // refused and its msg, possibly null, goes into the exception.
        if (reply.getIntValue("code") != 100) throw new IllegalStateException("login refused: " + reply.getString("msg"));
        // If data or userInfo is absent, getJSONObject gives null and the next read throws a
        // NullPointerException.
        JSONObject data = reply.getJSONObject("data");
        JSONObject u = data.getJSONObject("userInfo");
        // The keys are read exactly as the server sends them and passed in the order of UserInfo's
        // constructor.
        UserInfo user = new UserInfo(u.getIntValue("userId"), u.getString("nickname"), u.getString("userName"),
                u.getIntValue("userSex"), u.getString("phoneNum"), u.getString("userPwd"), u.getIntValue("userStatue"),
                u.getString("headUrl"));
        user.setToken(data.getString("access_token"));
        // Without a running application, as in a plain JVM test, the user is only returned.
        if (MyApplication.instance != null) MyApplication.instance.userInfo = user;
        return user;
    }
}
