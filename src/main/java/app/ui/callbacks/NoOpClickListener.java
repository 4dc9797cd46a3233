/*
 * Click listener whose onClick does nothing. Its constructor ignores the adapter it receives.
 */
package app.ui.callbacks;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(FlexTagsAdapter flexTagsAdapter) { }

    @Override
    public void onClick(View v) { }
}
