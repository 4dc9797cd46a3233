/*
 * Builds and sends the app's list and verification requests, with one static method per endpoint.
 * Each list method fills a body map with the page size and a time cursor, then passes the current
 * MyApplication user info, a new header map and the name Authorization to HttpHelper.putHeader.
 * The object that call returns sends the request to the endpoint address. The caller's requestCode
 * and ResponseHandler go through unchanged. Callers page by sending -1 first and then a time taken
 * from the last item they hold, as BannerListFragment.loadList does; the phone code request
 * instead posts through HttpManager with no header map.
 */
package app.net.api;

import cn.lorladex.cpcerect.base.MyApplication;

import app.listener.ErrorListener;
import app.store.HttpManager;
import app.util.HttpHelper;

import java.util.HashMap;

public class ApiRequests {
    /**
     * Requests a page of the examine list, with pageSize and the releaseTimeNum cursor in the
     * body; requestCode and responseHandler are handed to requestWithHeaders as given.
     */
    public static void getExamineList(long releaseTimeNum, int pageSize, int requestCode,
                                      ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        // The header map goes to putHeader together with the user info and the name Authorization,
        // and the object it returns sends the request with that same map, so both steps stay in
        // one chain.
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, "http://api.example/app/getAppExamineList", true, requestCode,
                        responseHandler);
    }

    /**
     * Same paging request, but the cursor goes into the body under answerTimeNum rather than
     * releaseTimeNum, so callers pass the last answer time through the parameter named
     * releaseTimeNum.
     */
    public static void getUserAnswerList(long releaseTimeNum, int pageSize, int requestCode,
                                         ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("answerTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        // Unlike the fixed addresses, this one is joined by HttpHelper.concat from the base and
        // the endpoint path.
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, HttpHelper.concat("http://api.example/", "app/answer/getAppUserAnswerList"), true,
                        requestCode, responseHandler);
    }

    /**
     * BannerListFragment calls this with pageSize 10 and requestCode 420, sending -1 on refresh
     * and the last item's release time on load-more.
     */
    public static void getCultureList(long releaseTimeNum, int pageSize, int requestCode,
                                      ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, "http://api.example/app/getCultureList", true, requestCode,
                        responseHandler);
    }
    /**
     * Same body and header as getCultureList; only the endpoint differs.
     */
    public static void getCultureListAlt(long releaseTimeNum, int pageSize, int requestCode,
                                      ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, "http://api.example/app/getCultureList1", true, requestCode,
                        responseHandler);
    }
    /**
     * Enterprise list page, with the same body, header and pass-through as getExamineList.
     */
    public static void getEnterpriseList(long releaseTimeNum, int pageSize, int requestCode,
                                         ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, "http://api.example/app/getEnterpriseList", true, requestCode,
                        responseHandler);
    }

    /**
     * News list page, with the same body and header as the other list requests.
     */
    public static void getNewsList(long releaseTimeNum, int pageSize, int requestCode,
                                   ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, "https://api.example/app/getNewsList", true, requestCode,
                        responseHandler);
    }

    /**
     * Party history page, with the address joined by HttpHelper.concat as in getUserAnswerList.
     */
    public static void getPartyHistoryList(long releaseTimeNum, int pageSize, int requestCode,
                                           ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, HttpHelper.concat("http://api.example/", "app/getPartyHistoryList"), true,
                        requestCode, responseHandler);
    }

    /**
     * Skill improvement page, built the same way as getPartyHistoryList.
     */
    public static void getSkillImprovementList(long releaseTimeNum, int pageSize, int requestCode,
                                               ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, HttpHelper.concat("http://api.example/", "app/getSkillImprovementList"), true,
                        requestCode, responseHandler);
    }


    /**
     * Study list page on a fixed address.
     */
    public static void getStudyList(long releaseTimeNum, int pageSize, int requestCode,
                                    ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, "http://api.example/app/getStudyList", true, requestCode,
                        responseHandler);
    }
    /**
     * Same request as getStudyList, sent to getStudyList1 instead.
     */
    public static void getStudyListAlt(long releaseTimeNum, int pageSize, int requestCode,
                                    ResponseHandler responseHandler) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageSize", pageSize);
        body.put("releaseTimeNum", releaseTimeNum);
        HashMap<String, String> header = new HashMap<>();
        HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                .requestWithHeaders(header, body, "http://api.example/app/getStudyList1", true, requestCode,
                        responseHandler);
    }

    /**
     * Posts only the phone number through HttpManager's shared instance, with no Authorization
     * header built. The caller's ErrorListener is passed straight to post, so any ResponseHandler
     * wrapping is left to the caller.
     */
    public static void sendPhoneVerificationCode(String phone, int requestCode,
                                                 ErrorListener httpRequestListener) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("phoneNumber", phone);
        HttpManager.getInstance().post(body, HttpHelper.concat("http://api.example/", "app/phoneVerificationCode"),
                true, requestCode, httpRequestListener);
    }
}
