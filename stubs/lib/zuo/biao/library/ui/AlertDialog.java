// Stand-in for ZBLibrary's AlertDialog (not served by any registry): a title, a message, a positive
// and an optional negative button, reported to the listener with the request code.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

	public interface OnDialogButtonClickListener {
		void onDialogButtonClick(int requestCode, boolean isPositive);
	}

	public AlertDialog(Context context, String title, String message, boolean showNegativeButton,
			final int requestCode, final OnDialogButtonClickListener listener) {
		super(context);
		setTitle(title);
		setMessage(message);
		setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.onDialogButtonClick(requestCode, true);
			}
		});
		if (showNegativeButton) {
			setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					listener.onDialogButtonClick(requestCode, false);
				}
			});
		}
	}
}
