/*
 * Feeds a RecyclerView with WdxxWJXXListModel rows that show a like control, with an optional
 * header view at position 0. Whether headerView is set drives the count, the view types and which
 * holder onCreateViewHolder builds. onBindViewHolder fills texts, the image and the like state. It
 * attaches three listeners per row: WordClickListener for the row, WordLongClickListener for long
 * presses and PraiseClickListener for the like area. Each listener gets the item's list index and
 * reads this adapter's items and callback when it fires.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.model.WdxxWJXXListModel;

import app.util.HttpHelper;

import java.util.List;

import zuo.biao.library.util.StringUtil;

public class WordPraiseAdapter extends RecyclerView.Adapter {

    /**
     * May be null, which counts as no items. With a header shown, index = adapter position − 1.
     */
    public List<WdxxWJXXListModel> items;
    public Context context;
    public Callback callback;
    /**
     * When non-null, takes adapter position 0 and pushes every item one position down.
     */
    public View headerView;

    public WordPraiseAdapter(List<WdxxWJXXListModel> items, Context context, Callback mCallback) {
        this.items = items;
        this.context = context;
        this.callback = mCallback;
    }

    @Override
    public int getItemCount() {

        int extraCount = 0;
        if (items == null) {
            extraCount = 0;
        } else {
            extraCount = items.size();
        }
        // Example: 5 items and a header give 6 positions; without the header they give 5.
        return headerView != null ? extraCount + 1 : extraCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is only the header at position 0; type 2 covers every item row.
        return headerView == null ? 2 : (headerView != null && position == 0) ? 0 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        PraiseViewHolder holder = (PraiseViewHolder) viewHolder;
        int viewType = getItemViewType(i);
        if (viewType == 2 && viewHolder instanceof PraiseViewHolder) {
            // Adapter position i maps to list index i - 1, which is the slot the header takes at
            // position 0. Without a header, i first moves up one, so i - 1 is still its row.
            if (headerView == null) i++;
            String wordName = items.get(i - 1).getWordName();
            String content = items.get(i - 1).getContent();
            int wordReadNum = items.get(i - 1).getReadNum();
            String wordCreateTime = items.get(i - 1).getCreateTimeStr();
            String wordImage = items.get(i - 1).getImgUrl();
            boolean isPraise = items.get(i - 1).getPraise();
            int wordLike = items.get(i - 1).getPraiseNum();

            holder.titleText.setText(StringUtil.isEmpty(wordName, true) ? "[无标题]" : wordName);
            holder.contentText.setText(StringUtil.isEmpty(content, true) ? "[无副标题]" : content);

            // Negative read counts are clamped to 0 before display.
            HttpHelper.appendAndSetText(HttpHelper.newBuilder("阅读 "), wordReadNum < 0 ? 0 : wordReadNum, holder.readCountText);

            // An empty time shows a placeholder pattern. The returned options also shape the image
            // load below.
            RequestOptions options = HttpHelper.setTextWithOptions(
                    holder.timeText,
                    StringUtil.isEmpty(wordCreateTime, true) ? "????-??-?? ??:??:??" : wordCreateTime,
                    2131558458,
                    2131558458
            );

            // With no image URL, the local loading image replaces any picture left in a recycled
            // row.
            if (StringUtil.isEmpty(wordImage)) {
                RequestBuilder<Drawable> loadBuilder = HttpHelper.loadResource(R.mipmap.loading, Glide.with(context), options);
                loadBuilder.into(holder.imageView);
            } else {
                RequestBuilder<Drawable> loadBuilder = Glide.with(context).load(wordImage);
                loadBuilder.apply(options);
                loadBuilder.into(holder.imageView);
            }

            // The icon background is set in both branches, so a recycled row never keeps the
            // previous row's like state.
            if(isPraise){
                holder.likeIcon.setBackgroundResource(2131558443);
            }else{
                holder.likeIcon.setBackgroundResource(2131558444);
            }
            // Shows the raw praise count, 0 included, next to a fixed prefix.
            holder.likeCountText.setText("点赞 " + wordLike);

            holder.itemView.setOnLongClickListener(new WordLongClickListener(this, i - 1));
            holder.itemView.setOnClickListener(new WordClickListener(this, i - 1));
            // Taps on the like area go to PraiseClickListener, separately from taps on the rest of
            // the row.
            holder.likeLayout.setOnClickListener(new PraiseClickListener(this, i - 1));

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        PraiseViewHolder holder;

        // Only type 0 with a header set wraps the header view. Any other case inflates a new row
        // layout.
        if (headerView != null && viewType == 0) {
            holder = new PraiseViewHolder(headerView);
        } else {
            View view = HttpHelper.inflate(viewGroup, R.layout.item_wdxx_wjxx, viewGroup, false);
            holder = new PraiseViewHolder(view);
        }

        return holder;
    }

    public class PraiseViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public TextView contentText;
        public TextView timeText;
        /**
         * Click target for toggling the like, wired in onBindViewHolder.
         */
        public LinearLayout likeLayout;
        public View likeIcon;
        public TextView likeCountText;
        public TextView readCountText;
        public ImageView imageView;

        public PraiseViewHolder(View itemView) {

            super(itemView);

            // A header holder leaves every field null. Binding skips type 0, so they are never
            // read.
            if (itemView == headerView) {
                return;
            }

            titleText = (TextView) itemView.findViewById(2131296966);
            contentText = (TextView) itemView.findViewById(2131296964);
            timeText = (TextView) itemView.findViewById(2131296927);
            likeLayout = (LinearLayout) itemView.findViewById(2131296627);
            likeIcon = itemView.findViewById(2131296996);
            likeCountText = (TextView) itemView.findViewById(2131296953);
            readCountText = (TextView) itemView.findViewById(2131296955);
            imageView = (ImageView) itemView.findViewById(2131296538);
        }

    }

    /**
     * Declares no methods; the listeners cast it to HomeItemClickListener.
     */
    public interface Callback {

    }

}
