/*
 * Binds a list of ZbjsDJPPListModel entries to RecyclerView rows, optionally preceded by one
 * header view at position 0. The header is a public field that the owning fragment sets after
 * construction, and the count, view type, holder creation and binding methods all check it. While
 * it is set, data rows are read at position minus one. Each data row shows a title, content, read
 * count and time, loads an image through Glide, and gets click and long-click listeners keyed by
 * the data index.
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
import cn.lorladex.cpcerect.model.ZbjsDJPPListModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.util.HttpHelper;

import zuo.biao.library.util.StringUtil;

import java.util.List;

public class ZbjsDJPPAdapter extends RecyclerView.Adapter {

    public interface ItemClickListener {
    }

    /**
     * Shared by reference with the owning fragment, whose load callbacks clear and refill it in
     * place; a null list counts as zero rows.
     */
    public List<ZbjsDJPPListModel> items;
    public ItemClickListener listener;

    public Context context;

    /**
     * Assigned from outside after construction; when non-null it takes position 0 and shifts every
     * data row down by one, so the caller must notify the adapter after setting it.
     */
    public View headerView;

    public ZbjsDJPPAdapter(List<ZbjsDJPPListModel> items, Context context, ItemClickListener listener){
        this.items =items;
        this.context=context;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // Example: three items plus a header give a count of 4; no header and a null list give 0.
        int dataCount = (items==null)?0:items.size();
        return (headerView == null) ? dataCount : dataCount + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 marks the header and 2 marks every data row; only position 0 can ever be the
        // header.
        if (headerView != null  && position==0) {
            return  0;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The header holder wraps the one shared header view instead of inflating the row layout.
        if (headerView != null && viewType == 0) {
            return new ItemViewHolder(headerView);
        }

        View view = HttpHelper.inflate(viewGroup, R.layout.item_dj_pp_list_m, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder =(ItemViewHolder) holder;

        // The header row skips binding because its holder never looked up the row views. Example
        // with a header set: position 3 reads items.get(2).
        if (getItemViewType(position) == 2 && itemViewHolder instanceof ItemViewHolder){
            // position 0 is the header, while one is set
            final int pos = headerView == null ? position : position-1;
            String wordTitle = items.get(pos).getWordName();
            String subTitle1 = items.get(pos).getContent();
            int readNum = items.get(pos).getReadNum();
            String timeString = items.get(pos).getCreateTimeStr();
            String imageUrl = items.get(pos).getImgUrl();

            // Titles and contents that StringUtil treats as empty show bracketed placeholder text
            // instead.
            itemViewHolder.titleView.setText(StringUtil.isEmpty(wordTitle, true)
                    ? "[无标题]"
                    : wordTitle
            );

            itemViewHolder.contentView.setText(StringUtil.isEmpty(subTitle1, true)
                    ? "[无副标题]"
                    : subTitle1
            );

            // Negative read counts are clamped, so -5 is shown as 0; the number goes after a fixed
            // prefix into readView.
            HttpHelper.appendAndSetText(HttpHelper.newBuilder("阅读 "),
                    readNum<0
                    ? 0
                    : readNum,
                    itemViewHolder.readView);

            // The time text falls back to a placeholder pattern when empty, and the RequestOptions
            // returned here, built with default_1_1 passed twice, are applied in both image
            // branches below.
            RequestOptions options = HttpHelper.setTextWithOptions(
                    itemViewHolder.timeView,
                    StringUtil.isEmpty(timeString, true)
                            ? "????-??-?? ??:??:??"
                            : timeString,
                    R.drawable.default_1_1,
                    R.drawable.default_1_1);

            // With no URL the default drawable is still loaded through Glide, so a recycled row
            // never keeps the previous row's image.
            if (StringUtil.isEmpty(imageUrl)){
                RequestBuilder<Drawable> requestBuilder =
                        HttpHelper.loadResource(R.drawable.default_1_1,
                                Glide.with(context),
                                options);
                requestBuilder.into(itemViewHolder.imageView);
            }else {
                RequestBuilder<Drawable> builder =
                        Glide.with(context).load(imageUrl);
                builder.apply(options);
                builder.into(itemViewHolder.imageView);
            }

            // Listeners are rebuilt on every bind and receive the data index rather than the
            // adapter position, so with a header set, position 1 reports index 0.
            itemViewHolder.itemView.setOnLongClickListener(new DjppLongClickListener(this, pos));
            itemViewHolder.itemView.setOnClickListener(new DjppClickListener(this, pos));
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;
        public TextView timeView;
        public TextView readView;
        public ImageView imageView;

        /**
         * Identity check against headerView: the header holder leaves every view field null, which
         * is why only view type 2 is bound.
         */
        public ItemViewHolder(View itemView){
            super(itemView);

            if(itemView == headerView){
                return;
            }

            LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_view);
            titleView = itemView.findViewById(R.id.title_v);
            contentView = itemView.findViewById(R.id.sub_title_v);
            timeView = itemView.findViewById(R.id.time_v);
            readView = itemView.findViewById(R.id.read_v);
            imageView = itemView.findViewById(R.id.image_v);
        }
    }
}
