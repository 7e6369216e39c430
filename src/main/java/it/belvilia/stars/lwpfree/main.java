package it.belvilia.stars.lwpfree;

/**
 * The app's process start. Every module calls initializeProcessGlobals, and only the first call
 * sets up the process globals, so a running wallpaper keeps its state when the settings open.
 */
public class main {
	static boolean processGlobalsRun = false;

	public static void initializeProcessGlobals() {
		if (processGlobalsRun)
			return;
		// Set before the calls, so one that throws is not run again by a later call.
		processGlobalsRun = true;
		try {
			wallpaperservice._process_globals();
			setting._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
