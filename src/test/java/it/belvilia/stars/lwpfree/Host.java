package it.belvilia.stars.lwpfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.WallpaperInternalService;

/** Android's part, for the tests and the start: the process, the wallpaper's surface, the user's answers. */
class Host {
	/** What a new process has: no module started yet. */
	static void freshProcess() {
		// Without these resets initializeProcessGlobals would return at once, and a test would see
		// the previous test's module state.
		main.processGlobalsRun = false;
		wallpaperservice.processBA = null;
		setting.isFirst = true;
	}

	/** A surface whose pixels are a Bitmap; it counts the frames posted to it. */
	static class Surface extends ShadowSurfaceView.FakeSurfaceHolder {
		final Bitmap bitmap;
		int frames;

		Surface(int width, int height) {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}

		@Override
		public Canvas lockCanvas() {
			// Each lockCanvas counts as one frame; the tests time the ticks by this count.
			frames++;
			return new Canvas(bitmap);
		}
	}

	/** Binds the wallpaper as Android does: its service starts the module, then an engine gets the surface and shows. */
	static WallpaperInternalService.LWEngine startWallpaper(Surface surface) {
		WallpaperInternalService lwp = Robolectric.setupService(WallpaperInternalService.class);
		// The service start queued while the wallpaper service was set up; startCommand then runs
		// the module, before onCreateEngine.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(wallpaperservice.class, started).create().startCommand(0, 1);
		WallpaperInternalService.LWEngine engine = (WallpaperInternalService.LWEngine) lwp.onCreateEngine();
		engine.onCreate(surface);
		engine.onSurfaceCreated(surface);
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, surface.bitmap.getWidth(), surface.bitmap.getHeight());
		engine.onVisibilityChanged(true);
		return engine;
	}

	/** Opens the settings as the wallpaper picker does and lets them lay out. */
	static setting openSetting() {
		setting activity = Robolectric.buildActivity(setting.class).setup().get();
		// Lets layout finish so the views have their sizes.
		run(50);
		return activity;
	}

	static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Posts, before the call that shows them, one step for each of the dialogs that follow. */
	static void answer(final Runnable... steps) {
		// The tap that shows a dialog blocks in Msgbox's modal loop, which dispatches this
		// message; each step then posts the next one, to run inside the following dialog's loop.
		BA.handler.post(new Runnable() {
			int next;

			public void run() {
				steps[next++].run();
				if (next < steps.length)
					BA.handler.post(this);
			}
		});
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static Runnable click(final int button) {
		return () -> dialog().getButton(button).performClick();
	}

	static Runnable choose(final int item) {
		return () -> dialog().getListView().performItemClick(null, item, item);
	}
}
