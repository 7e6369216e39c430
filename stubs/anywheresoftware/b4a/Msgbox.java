// Stand-in for the B4A runtime's Msgbox (not the original library): shows a dialog modally, as B4A
// does, by dispatching the main thread's messages until the dialog is closed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	/** Closes the open dialog, as when its activity pauses. */
	public static void dismiss(boolean closeAll) {
		if (open != null) {
			isDismissing = true;
			open.dismiss();
		}
	}

	/** Records the button or item that answered a dialog; CANCEL until one does. */
	public static class Answer implements DialogInterface.OnClickListener {
		public int response = Common.DialogResponse.CANCEL;

		public void onClick(DialogInterface dialog, int which) {
			response = which;
		}
	}

	/** Adds the buttons whose text is not empty, shows the dialog and returns the button that answered. */
	public static int ask(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		Answer answer = new Answer();
		if (positive.length() > 0)
			builder.setPositiveButton(positive, answer);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, answer);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, answer);
		showAndWait(builder.create());
		return answer.response;
	}

	/** Shows the dialog and returns once it is closed. */
	public static void showAndWait(AlertDialog dialog) {
		AlertDialog outer = open;
		open = dialog;
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing()) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			open = outer;
		}
	}
}
