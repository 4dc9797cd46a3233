package app.ui.callbacks;

import android.view.LayoutInflater;

import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;

import com.chockqiu.libflextags.view.FlexTags;

import java.util.List;

public class FlexTagsAdapter extends FlexTags.b_2 {
    public final List               tagList;
    public final LayoutInflater     inflater;

    /**
     * The activity is not stored. The tag list is kept as given, not copied.
     */
    public FlexTagsAdapter(ArticleDetailsActivity activity, LayoutInflater inflater, List tagList) {
        this.inflater = inflater;
        this.tagList = tagList;
    }
}
