// Stand-in for the LiveWallpaper library of B4A (not the original library): the WallpaperService
// that Android binds. It starts the app's service module and raises its engines' events on the
// LWManager that the module initializes.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * The manager and the engine list are static and shared by all engines, so events go to the
 * LWManager that called Initialize last, and engine events raised before any Initialize are
 * dropped because the manager is still null.
 */
public class WallpaperInternalService extends WallpaperService {
	static LWManager manager;
	static final ArrayList<LWEngine> engines = new ArrayList<LWEngine>();

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			startService(new Intent(this, Class.forName(getPackageName() + ".wallpaperservice")));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Engine onCreateEngine() {
		return new LWEngine();
	}

	public static class LWManager {
		private BA ba;
		private String eventName;
		private boolean allowTouch;
		private Runnable ticker;

		public void Initialize(String eventName, boolean allowTouch, BA ba) {
			this.eventName = eventName.toLowerCase(BA.cul);
			this.allowTouch = allowTouch;
			this.ba = ba;
			manager = this;
		}

		/** Raises eventName_tick every interval ms for each visible engine, replacing earlier ticking. */
		public void StartTicking(final int interval) {
			BA.handler.removeCallbacks(ticker);
			ticker = new Runnable() {
				public void run() {
					BA.handler.postDelayed(this, interval);
					for (LWEngine engine : new ArrayList<LWEngine>(engines)) {
						if (engine.visible)
							raise("_tick", engine);
					}
				}
			};
			BA.handler.postDelayed(ticker, interval);
		}

		void raise(String event, Object... params) {
			ba.raiseEvent(this, eventName + event, params);
		}
	}

	public class LWEngine extends Engine {
		public CanvasWrapper.RectWrapper Rect = new CanvasWrapper.RectWrapper();
		private final CanvasWrapper canvas = new CanvasWrapper();
		private SurfaceHolder holder;
		private Bitmap frame;
		boolean visible;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			engines.add(this);
		}

		@Override
		public void onDestroy() {
			engines.remove(this);
			super.onDestroy();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
			super.onSurfaceChanged(surfaceHolder, format, width, height);
			holder = surfaceHolder;
			frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			canvas.canvas = new Canvas(frame);
			if (manager != null)
				manager.raise("_sizechanged", this);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			if (manager != null)
				manager.raise("_visibilitychanged", this, visible);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			if (manager != null && manager.allowTouch)
				manager.raise("_touch", this, event.getAction(), event.getX(), event.getY());
		}

		public int getScreenWidth() {
			return frame.getWidth();
		}

		public int getScreenHeight() {
			return frame.getHeight();
		}

		/** A canvas over the off-screen picture, kept from tick to tick. */
		public CanvasWrapper getCanvas() {
			return canvas;
		}

		/** Copies the off-screen picture to the surface. */
		public void RefreshAll() {
			Canvas c = holder.lockCanvas();
			if (c != null) {
				c.drawBitmap(frame, 0, 0, null);
				holder.unlockCanvasAndPost(c);
			}
		}
	}
}
