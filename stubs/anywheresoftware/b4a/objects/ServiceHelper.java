// Stand-in for the B4A runtime's ServiceHelper (not the original library). B4A's service helper
// serves foreground notifications and scheduled starts; this app's service uses neither, so the
// stand-in has nothing to do.
package anywheresoftware.b4a.objects;

import android.app.Service;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	/** The process-wide set-up; nothing that this app uses needs one. */
	public static void init() {
	}
}
