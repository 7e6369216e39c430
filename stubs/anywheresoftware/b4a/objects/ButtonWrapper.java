// Stand-in for the B4A runtime's ButtonWrapper (not the original library): raises eventName_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	@Override
	public void bind(Button view, final BA ba, final String eventName) {
		super.bind(view, ba, eventName);
		// Only click is raised here, unlike B4A, whose Button also raises LongClick, Down and Up.
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(ButtonWrapper.this, eventName + "_click");
			}
		});
	}
}
