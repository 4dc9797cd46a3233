/*
 * Adapts a list of tags for the FlexTags view. It inflates one item_article_tag view per tag, sets
 * its text to the tag's string form, and attaches a click listener that does nothing. The item
 * count follows the list size.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lorladex.cpcerect.R;
import cn.lorladex.cpcerect.activity.ArticleDetailsActivity;

import com.chockqiu.libflextags.view.FlexTags;

import java.util.List;

public class FlexTagsAdapter extends FlexTags.Adapter {
    public final List               tagList;
    public final LayoutInflater     inflater;

    /**
     * The activity argument is accepted but not stored, and only the inflater and list are kept.
     */
    public FlexTagsAdapter(ArticleDetailsActivity activity, LayoutInflater inflater, List tagList) {
        this.inflater = inflater;
        this.tagList = tagList;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // attachToRoot is false, so the inflated view is returned unattached and FlexTags adds it
        // itself.
        return inflater.inflate(R.layout.item_article_tag, parent, false);
    }

    @Override
    public void onBindView(View view, int position) {
        ((TextView) view).setText(String.valueOf(tagList.get(position)));
        // A new listener is made on each bind. Setting any click listener also makes the view
        // clickable.
        view.setOnClickListener(new NoOpClickListener(this));
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }
}
