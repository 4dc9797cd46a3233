/*
 * Toggles the like state of one WordPraiseAdapter row on the server. A tap reads the row's model
 * and shows a progress dialog on the home fragment. It then sends the word id with an
 * authorization header to the remove-like or the add-like endpoint, chosen by the model's current
 * praise flag. The reply goes to a ResponseHandler that wraps a callback holding the fragment and
 * the model; this class never changes the model itself.
 */
package app.feed.adapter;

import android.view.View;

import app.ui.fragment.HomeItemClickListener;
import app.ui.fragment.PraiseCallback;
import app.ui.fragment.WdxxPraiseCallback;
import app.ui.fragment.WdxxListFragment2;

import app.net.api.ResponseHandler;

import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

import app.util.HttpHelper;

import java.util.HashMap;
import java.util.Objects;

/**
 * Praise for item
 */
public class PraiseClickListener implements View.OnClickListener {

    public final WordPraiseAdapter adapter;
    /**
     * List index of the row, already adjusted for a header row when the adapter bound it.
     */
    public final int position;

    public PraiseClickListener(final WordPraiseAdapter holder, final int pPosition) {

        adapter = holder;
        position = pPosition;
    }

    @Override
    public void onClick(View v) {

        WordPraiseAdapter.Callback callback = adapter.callback;
        WdxxWJXXListModel wdxxWJXXListModel = adapter.items.get(position);
        HomeItemClickListener listener = (HomeItemClickListener) callback;
        // A callback that is not a HomeItemClickListener throws on the cast above, and a null one
        // throws here, before any dialog or request.
        Objects.requireNonNull(listener);

        // Already praised: remove the like, otherwise add one
        if (wdxxWJXXListModel.getPraise()) {
            WdxxListFragment2 fragment = listener.homeFragment;
            fragment.showProgressDialog("正在请求，请稍后");
            int wordId = wdxxWJXXListModel.getWordId();
            // WdxxPraiseCallback receives the removal reply, while the add branch uses
            // PraiseCallback. Each reply therefore lands in the callback that matches the request
            // that was sent.
            ResponseHandler handler = new ResponseHandler(new WdxxPraiseCallback(fragment, wdxxWJXXListModel));
            HashMap<String, Object> params = new HashMap<>();
            params.put("wordId", wordId);
            HashMap<String, String> headers = new HashMap<>();
            // putHeader fills the header map from the current user info and returns the object
            // that sends the request. The integer before the handler differs between the branches:
            // 522 here and 521 for adding.
            HttpHelper.putHeader(MyApplication.instance.userInfo, headers, "Authorization")
                    .requestWithHeaders(headers, params, "https://api.example/app/deleteLike", true, 522, handler);
        } else {
            WdxxListFragment2 fragment = listener.homeFragment;
            fragment.showProgressDialog("正在请求，请稍后");
            int wordId = wdxxWJXXListModel.getWordId();
            ResponseHandler handler = new ResponseHandler(new PraiseCallback(fragment, wdxxWJXXListModel));
            HashMap<String, Object> params = new HashMap<>();
            params.put("wordId", wordId);
            HashMap<String, String> headers = new HashMap<>();
            HttpHelper.putHeader(MyApplication.instance.userInfo, headers, "Authorization")
                    .requestWithHeaders(headers, params, "https://api.example/app/addLike", true, 521, handler);
        }
    }
}
