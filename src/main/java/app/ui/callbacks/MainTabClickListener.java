/*
 * Click handler bound to one tab index; a click asks MainActivity to select that tab.
 */
package app.ui.callbacks;

import android.view.View;

import cn.lorladex.cpcerect.activity.MainActivity;

public class MainTabClickListener implements View.OnClickListener {

    public final MainActivity activity;
    /**
     * The index is fixed at construction, so each tab needs its own listener.
     */
    public final int position;

    public MainTabClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This listener always passes 0 as the second argument.
        activity.selectTab(position, 0);
    }
}
