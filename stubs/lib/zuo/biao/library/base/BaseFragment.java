// Stand-in for ZBLibrary's BaseFragment (not served by any registry): the host activity as context,
// the root view, and the activity's toasts, progress dialog and page start.
package zuo.biao.library.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

	public BaseActivity context;
	public View view;
	private LayoutInflater inflater;
	private ViewGroup container;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		context = (BaseActivity) getActivity();
		this.inflater = inflater;
		this.container = container;
		return view;
	}

	public void setContentView(int layoutResID) {
		view = inflater.inflate(layoutResID, container, false);
	}

	public <V extends View> V findView(int id) {
		return view.findViewById(id);
	}

	public <V extends View> V findViewById(int id) {
		return findView(id);
	}

	public void showShortToast(String string) {
		context.showShortToast(string);
	}

	public void showProgressDialog(String message) {
		context.showProgressDialog(message);
	}

	public void dismissProgressDialog() {
		context.dismissProgressDialog();
	}

	public void toActivity(Intent intent) {
		context.toActivity(intent);
	}
}
