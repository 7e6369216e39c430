// Stand-in for the B4A runtime's ServiceHelper (not the original library). B4A's service helper
// serves foreground notifications and scheduled starts; this app's service uses neither, so the
// stand-in only keeps its service.
package anywheresoftware.b4a.objects;

import android.app.Service;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** The process-wide set-up; nothing that this app uses needs one. */
	public static void init() {
	}
}
