// Stand-in for the B4A runtime's LabelWrapper (not the original library): a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
	public LabelWrapper(TextView view) {
		this.view = view;
	}

	public void setTextSize(float size) {
		view.setTextSize(size);
	}

	public void setGravity(int gravity) {
		view.setGravity(gravity);
	}

	public void setTextColor(int color) {
		view.setTextColor(color);
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}
}
