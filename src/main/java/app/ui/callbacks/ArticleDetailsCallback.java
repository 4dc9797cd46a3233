/*
 * Handles the article-details response by parsing it into a WordDetailsModel, then filling the
 * ArticleDetailsActivity with it. If the data is missing or unreadable, it shows an error toast
 * through onError instead. Both paths dismiss the activity's progress dialog.
 */
package app.ui.callbacks;

import android.util.Log;

import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;
import cn.lorladex.cpcerect.model.WordDetailsModel;

import app.net.callback.ResponseCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ArticleDetailsCallback implements ResponseCallback {
    public final ArticleDetailsActivity activity;

    public ArticleDetailsCallback(ArticleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int requestCode, int responseCode, String response) {
        try {
            JSONObject json = JSON.parseObject(response);
            // Null JSON or a null model goes through onError and returns, which skips the final
            // dismissProgressDialog(), since onError already calls it.
            if (json == null) {
                onError(requestCode, "数据异常缺失，请稍后重试");
                return;
            }

            // Maps the parsed JSON fields onto WordDetailsModel through fastjson.
            WordDetailsModel user = json.toJavaObject(WordDetailsModel.class);

            if (user == null) {
                onError(requestCode, "数据异常缺失，请稍后重试");
                return;
            }

            activity.showShortToast("加载成功");
            // Rendering is done by the activity's static fillContent, which gets the activity and
            // the parsed model.
            ArticleDetailsActivity.fillContent(activity, user);

        } catch (Exception e) {
            // Any exception from parsing, mapping or filling ends up here and is reported as a
            // data-format error.
            Log.e("ArticleDetailsActivity", "onHttpResponse  try { user = Json.parseObject(... >> } catch (JSONException e1) {\n" + e.getMessage());
            onError(requestCode, "数据格式异常，请稍后重试");
        }
        activity.dismissProgressDialog();
    }

    @Override
    public void onError(int requestCode, String error) {
        activity.showShortToast(error);
        activity.dismissProgressDialog();
    }
}
