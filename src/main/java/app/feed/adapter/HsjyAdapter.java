/*
 * Binds ZtxxHSJYListModel records into a RecyclerView feed, with an optional header view at
 * adapter position 0. getItemCount, getItemViewType and onCreateViewHolder all check headerView:
 * header rows get type 0 and data rows get type 2. onBindViewHolder fills only type 2 rows. It
 * shifts the adapter position down by one when a header exists, sets the title, subtitle, read
 * count and time, and loads the row image with Glide. Each bound row gets new click and long-click
 * listeners that carry the list index.
 */
package app.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.ZtxxHSJYListModel;

import app.util.HttpHelper;

import zuo.biao.library.util.StringUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class HsjyAdapter extends RecyclerView.Adapter {

    public List<ZtxxHSJYListModel> items;
    public Context context;
    public HsjyListener listener;

    /**
     * The count and the view types depend on this field. Set it before attaching the adapter, or
     * follow any change with a full notify.
     */
    public View headerView;

    public HsjyAdapter(List<ZtxxHSJYListModel> items, Context context, HsjyListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, 5 records plus a header give a count of 6, and a null list with a header
        // gives 1, just the header.
        int count = 0;
        if (items == null) {
            count = 0;
        } else {
            count = items.size();
        }
        if (headerView != null) {
            count += 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is type 0 and position 3 is type 2; without one, every
        // position is type 2.
        int type = 0;
        if (headerView == null) {
            type = 2; // 固定
        } else {
            if (headerView != null) {
                if (position == 0) {
                    type = 0; // header
                } else {
                    type = 2; // 固定
                }
            }
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HsjyViewHolder vh = (HsjyViewHolder) holder;
        int itemViewType = getItemViewType(position);
        if (itemViewType == 2) {
            if (vh instanceof HsjyViewHolder) {

                // Turns the adapter position into a list index: with a header, adapter position 3
                // reads items.get(2).
                if (headerView != null) position -= 1; // header偏移

                String wordName = items.get(position).getWordName();
                String content = items.get(position).getContent();
                int readNum = items.get(position).getReadNum();
                String createTimeStr = items.get(position).getCreateTimeStr();
                String imgUrl = items.get(position).getImgUrl();

                vh.titleView.setText(StringUtil.isEmpty(wordName, true) ? "[无标题]" : wordName);
                vh.contentView.setText(StringUtil.isEmpty(content, true) ? "[无副标题]" : content);
                // A negative read count is shown as 0, so -1 becomes 0.
                HttpHelper.appendAndSetText(HttpHelper.newBuilder("阅读 "), readNum < 0 ? 0 : readNum, vh.readNumView);
                RequestOptions options;
                options = HttpHelper.setTextWithOptions(vh.timeView, StringUtil.isEmpty(createTimeStr, true) ? "????-??-?? ??:??:??" : createTimeStr, R.mipmap.loading, R.mipmap.loading);
                // An empty URL passes the loading mipmap to HttpHelper.loadResource instead. That
                // way every image view gets a new request, and a recycled row does not keep
                // another row's picture.
                if (StringUtil.isEmpty(imgUrl)) {
                    HttpHelper.loadResource(R.mipmap.loading, Glide.with(context), options).into(vh.imageView);
                } else {
                    RequestBuilder<Drawable> builder = Glide.with(context)
                            .load(imgUrl);
                    builder.apply(options);
                    builder.into(vh.imageView);
                }

                // Listeners receive the already shifted list index, which is what their items.get
                // lookup needs.
                vh.itemView.setOnLongClickListener(new HsjyItemLongClickListener(HsjyAdapter.this, position));
                vh.itemView.setOnClickListener(new HsjyItemClickListener(HsjyAdapter.this, position));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HsjyViewHolder vh;
        // The header holder wraps headerView itself, so a single instance is used.
        if (headerView != null && viewType == 0) {
            vh = new HsjyViewHolder(headerView);
        } else {
            View v;
            v = HttpHelper.inflate(parent, 2131492984, parent, false);
            vh = new HsjyViewHolder(v);
        }
        return vh;
    }

    public class HsjyViewHolder
            extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView contentView;
        public TextView timeView;
        public TextView readNumView;
        public ImageView imageView;

        public HsjyViewHolder(View v) {
            super(v);
            // The header holder skips the lookups and leaves every field null. This is fine
            // because onBindViewHolder binds only type 2 rows.
            if (v == headerView) {
                return;
            }
            LinearLayout layout = (LinearLayout) v.findViewById(2131296606);
            titleView = (TextView) v.findViewById(2131296966);
            contentView = (TextView) v.findViewById(2131296964);
            timeView = (TextView) v.findViewById(2131296927);
            readNumView = (TextView) v.findViewById(2131296955);
            imageView = (ImageView) v.findViewById(2131296538);
        }
    }

    public interface HsjyListener {

    }

}
