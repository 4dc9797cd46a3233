/*
 * Shows one article looked up by a word id. onCreate reads "wordId" and "wordName" from the intent
 * extras, puts the name in the title bar, shows a progress dialog and sends a GET request with an
 * Authorization header and request code 188. The reply goes to a ResponseHandler that wraps an
 * ArticleDetailsCallback holding this activity. fillContent rebuilds contentLayout from a
 * WordDetailsModel: first a header view with title, time and tags, then one view per text or image
 * entry, in list order.
 */
package cn.lorladex.cpcerect.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callbacks.ArticleDetailsCallback;
import app.ui.callbacks.FlexTagsAdapter;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.base.MyApplication;
import cn.lorladex.cpcerect.model.WordDetailsModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chockqiu.libflextags.view.FlexTags;

import app.util.HttpHelper;

import app.net.api.ResponseHandler;

import zuo.biao.library.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import zuo.biao.library.base.BaseActivity;

public class ArticleDetailsActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    public ImageButton backButton;
    public TextView titleView;
    public LinearLayout contentLayout;

    /**
     * Ends the screen directly, the same way the back button does.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);
        backButton = findViewById(R.id.backButton);
        titleView = findViewById(2131296967);
        contentLayout = findViewById(2131296596);

        Bundle bundle = getIntent().getExtras();
        // With no extras no request is sent and the title stays empty, but the back button is
        // still wired below.
        if(bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id is sent as 0 rather
            // than failing.
            final int wordId = bundle.getInt("wordId");
            String wordName = bundle.getString("wordName");
            titleView.setText(wordName);
            showProgressDialog("正在加载，请稍后");
            // Request code 188 is passed along with the handler so the reply can be matched to
            // this call.
            ResponseHandler req = new ResponseHandler(new ArticleDetailsCallback(this));
            HashMap<String,Object> param = new HashMap<>();
            param.put("wordId",wordId);
            HashMap<String,String> header = new HashMap<>();
            // adds the Authorization header and sends the request with it
            HttpHelper.putHeader(MyApplication.instance.userInfo, header, "Authorization")
                    .get(header,param, "https://api.service.example/app/getWordById",188,req);
        }

        backButton.setOnClickListener(this);

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Returning false leaves long clicks unconsumed.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
        }
    }


    /**
     * Static and given the activity explicitly, so code holding only an activity reference can
     * call it. It must run on the UI thread because it touches views.
     */
    public static void fillContent(final ArticleDetailsActivity mainActivity, final WordDetailsModel entity){
        // Clearing first means a repeated call replaces the content instead of appending a second
        // copy.
        mainActivity.contentLayout.removeAllViews();
        LayoutInflater itemLayout = LayoutInflater.from(mainActivity.context);
        // With a null parent, any layout params set on the inflated root are ignored; the view
        // gets its params when it is added to contentLayout.
        View view = itemLayout.inflate(R.layout.item_article_head, null);
        TextView titleTv = view.findViewById(2131296930);
        TextView timeTv = view.findViewById(2131296928);
        FlexTags tagLayout = view.findViewById(2131296929);
        ImageView coverId = view.findViewById(R.id.coverId);
        String title = entity.getWordName();
        String time = entity.getReleaseTimeStr();
        entity.getImgUrl();
        // An empty title is replaced by a placeholder text instead of leaving the header blank.
        titleTv.setText(!StringUtil.isNotEmpty(title,true)?"[未知标题]":title);
        // sets the time text and gives the placeholder/error options for the content images
        RequestOptions options = HttpHelper.setTextWithOptions(timeTv,!StringUtil.isNotEmpty(time,true)?"[未知时间]":time, R.mipmap.not_network_v2,R.mipmap.not_network_v2);
        // the cover image is not shown
        coverId.setVisibility(View.GONE);
        final List<String> tagList = entity.getLableList();
        // The tag row is shown only when the list has at least one entry; a null or empty list
        // hides it.
        if(tagList!=null && tagList.size()>0){
            FlexTagsAdapter flexTagsAdapter = new FlexTagsAdapter(mainActivity,itemLayout,tagList);
            tagLayout.setVisibility(View.VISIBLE);
            tagLayout.setAdapter(flexTagsAdapter);
        }else{
            tagLayout.setVisibility(View.GONE);
        }
        mainActivity.contentLayout.addView(view);
        List<WordDetailsModel.ContentListBean> contentList = entity.getContentList();
        if(contentList!=null && contentList.size()>0){
            for(WordDetailsModel.ContentListBean vo : contentList){
                String type = vo.getType();
                String content = vo.getContent();
                // Entries whose type is neither "text" nor "img", or is empty, are skipped without
                // adding any view.
                if(StringUtil.isNotEmpty(type,true) && type.equals("text")){
                    View view2 = itemLayout.inflate(R.layout.item_article_content,null);
                    TextView contentTv = view2.findViewById(2131296947);
                    mainActivity.contentLayout.addView(view2);
                    // An empty text entry still keeps its row, just with no text.
                    if(StringUtil.isNotEmpty(content,true)){
                        contentTv.setText(content);
                    }else{
                        contentTv.setText("");
                    }

                }else if(StringUtil.isNotEmpty(type,true) && type.equals("img")){
                    View view2 = itemLayout.inflate(R.layout.item_article_image,null);
                    ImageView imageView = view2.findViewById(2131296549);
                    mainActivity.contentLayout.addView(view2);
                    if(StringUtil.isNotEmpty(content,true)){
                        RequestBuilder<Drawable> load = Glide.with(mainActivity.context).load(content);
                        load.apply(options);
                        load.into(imageView);
                    }else{
                        RequestBuilder<Drawable> load = Glide.with(mainActivity.context).load(R.mipmap.not_network_v2);
                        load.apply(options);
                        load.into(imageView);
                    }
                }
            }
        }
    }
}
