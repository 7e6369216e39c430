// Stand-in for the B4A runtime's ActivityWrapper (not the original library): the activity's BALayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		this.view = ba.vg;
	}

	public void AddView(View child, int left, int top, int width, int height) {
		view.addView(child, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Adds the views of res/layout/name.xml, binding each view whose id is "v" to the activity's
	 * field "_v" and raising its events as "v_event".
	 */
	@SuppressWarnings("unchecked")
	public void LoadLayout(String name, BA ba) throws Exception {
		Context context = ba.context;
		FrameLayout loaded = new FrameLayout(context);
		// The stub inflates an Android XML layout, unlike B4A, which loads a .bal layout file from
		// the assets.
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), loaded);
		while (loaded.getChildCount() > 0) {
			View child = loaded.getChildAt(0);
			loaded.removeViewAt(0);
			AddView(child, 0, 0, child.getLayoutParams().width, child.getLayoutParams().height);
			String id = context.getResources().getResourceEntryName(child.getId());
			ViewWrapper<View> wrapper = (ViewWrapper<View>) ba.activity.getClass().getField("_" + id).get(ba.activity);
			wrapper.bind(child, ba, id);
		}
	}

	public void Finish() {
		ba.activity.finish();
	}
}
