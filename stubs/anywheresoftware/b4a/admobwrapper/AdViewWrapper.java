// Stand-in for B4A's AdMob wrapper (not the original library, and no ad service): a plain visible
// box where the banner goes. It loads and shows no ads.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName, String adUnitId) {
		view = new TextView(ba.context);
		view.setBackgroundColor(Color.DKGRAY);
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
	}

	/** Fetches nothing: the box only says where an ad would be. */
	public void LoadAd() {
		// Unlike AdMob's wrapper, this requests no ad.
		view.setText("Ad");
	}
}
