/*
 * Drives the live wallpaper and then the settings screen under Robolectric with native graphics,
 * so both draw real pixels into Bitmaps. Those Bitmaps are written out as PNG files.
 */
package it.belvilia.stars.lwpfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.WallpaperInternalService;

/**
 * The start (README): does Android's part and no more. It binds the wallpaper, lets it run, touches
 * it once and saves target/wallpaper.png; then opens the settings and saves target/setting.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HostRun {
	/**
	 * The path is relative to the working directory, and FileOutputStream throws
	 * FileNotFoundException when the target folder is missing. The quality of 100 has no effect,
	 * because PNG is lossless.
	 */
	private static void save(Bitmap picture, String file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	@Test
	public void run() throws Exception {
		// 1080 by 1920 is the configured 360dp by 640dp at xxhdpi, where one dp is 3 pixels, so
		// the surface matches the configured screen.
		Host.Surface surface = new Host.Surface(1080, 1920);
		WallpaperInternalService.LWEngine engine = Host.startWallpaper(surface);
		Host.run(2000);
		// A single ACTION_DOWN at x 540, the middle of the 1080-pixel width, with zero times and
		// meta state.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 600, 0));
		Host.run(300);
		save(surface.bitmap, "target/wallpaper.png");

		View screen = Host.openSetting().getWindow().getDecorView();
		// createBitmap throws on a zero size, so this relies on openSetting having already let the
		// window lay out.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		save(shot, "target/setting.png");
	}
}
