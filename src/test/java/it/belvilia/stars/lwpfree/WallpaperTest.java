/*
 * Runs the wallpaper module in a Robolectric process with native graphics and a 360 by 640
 * surface. It checks its drawing through pixel counts and its settings file through the module's
 * static fields. It also checks touch retargeting, the broadcast receiver and that the state
 * survives the settings screen. Each test starts from a fresh process, and a test that started an
 * engine destroys it afterwards.
 */
package it.belvilia.stars.lwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.WallpaperInternalService.LWEngine;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {
	private final Host.Surface surface = new Host.Surface(360, 640);
	private LWEngine engine;
	/**
	 * These are static because BA invokes subs as static methods, with m.invoke(null, ...).
	 */
	static Intent started;
	static boolean destroyed;

	@Before
	public void fresh() {
		Host.freshProcess();
	}

	@After
	public void stop() {
		// engine stays null in tests that never start the wallpaper.
		if (engine != null)
			engine.onDestroy();
	}

	private static void dati(String... lines) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The lines are joined with newlines and read back one line at a time. The first three
		// values are the background RGB, so 255, 0, 0 gives red, and the last value turns magnetic
		// touch on or off.
		Files.write(new File(app.getFilesDir(), "dati.txt").toPath(), String.join("\n", lines).getBytes());
	}

	/** How many pixels have one of the colours. */
	private int count(int... colors) {
		Bitmap b = surface.bitmap;
		// getPixels fills the array row by row, using the bitmap width as the stride.
		int[] pixels = new int[b.getWidth() * b.getHeight()];
		b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		int n = 0;
		for (int p : pixels)
			for (int c : colors)
				if (p == c)
					n++;
		return n;
	}

	private int stars() {
		int[] colors = new int[8];
		for (int i = 0; i < 8; i++) {
			// Each of star bitmaps 1 to 8 is identified by the colour of its centre pixel, and
			// slot 0 is not sampled.
			Bitmap star = wallpaperservice._starbitmap[i + 1].getObject();
			colors[i] = star.getPixel(star.getWidth() / 2, star.getHeight() / 2);
		}
		return count(colors);
	}

	/** How many stars aim at the point; each must reach it in ten ticks. */
	private int retargeted(int x, int y) {
		int n = 0;
		// Only stars 1 up to _numerostelle minus 1 are checked.
		for (int j = 1; j < wallpaperservice._numerostelle; j++)
			if (wallpaperservice._xx[j] == x && wallpaperservice._yy[j] == y) {
				// The speed is a tenth of the distance in integer division. For example, a star at
				// x 150 aiming at 50 moves (50 - 150) / 10 = -10 per tick.
				assertEquals((x - wallpaperservice._x[j]) / 10, wallpaperservice._vx[j]);
				n++;
			}
		return n;
	}

	@Test
	public void ticksPaintBackgroundCirclesAndStars() {
		engine = Host.startWallpaper(surface);
		Host.run(1000);
		// More than half of the 230400 pixels must still be black background.
		assertTrue(count(Color.BLACK) > surface.bitmap.getWidth() * surface.bitmap.getHeight() / 2);
		assertTrue(count(Color.BLUE, Color.GREEN, Color.RED, Color.CYAN, Color.YELLOW, Color.MAGENTA, Color.GRAY) > 0);
		assertTrue(stars() > 0);
	}

	@Test
	public void datiTxtSetsColourCountIntervalAndSizes() throws Exception {
		dati("255", "0", "0", "0", "3", "0", "0", "true");
		engine = Host.startWallpaper(surface);
		// With these values the module has 20 stars, with sizes 10 and 60, before any tick.
		assertEquals(20, wallpaperservice._numerostelle);
		assertEquals(10, wallpaperservice._minstar);
		assertEquals(60, wallpaperservice._maxstar);
		// No frame is posted during the first 199 ms. The first one comes at 200 ms and paints
		// pixel 0,0 red.
		Host.run(199);
		assertEquals(0, surface.frames);
		Host.run(1);
		assertEquals(Color.RED, surface.bitmap.getPixel(0, 0));
		Host.run(200);
		assertEquals("the service starts ticking twice, and one ticker replaces the other", 2, surface.frames);
	}

	@Test
	public void magneticTouchRetargetsSomeStarsAndNoneWhenOff() throws Exception {
		engine = Host.startWallpaper(surface);
		Host.run(100);
		for (int i = 0; i < 5; i++)
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 60, 0));
		int pulled = retargeted(50, 60);
		// Some stars are pulled, but not all of the stars checked.
		assertTrue(pulled > 0 && pulled < wallpaperservice._numerostelle - 1);

		engine.onDestroy();
		// A fresh process makes the next start read dati.txt again, this time with magnetic touch
		// off.
		Host.freshProcess();
		dati("0", "0", "0", "2", "1", "1", "2", "false");
		engine = Host.startWallpaper(surface);
		Host.run(100);
		for (int i = 0; i < 5; i++)
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 60, 0));
		assertEquals(0, retargeted(50, 60));
	}

	public static String record(IntentWrapper intent) {
		started = intent.getObject();
		// The return value only becomes raiseEvent2's result.
		return "";
	}

	public static String recordDestroy() {
		destroyed = true;
		return "";
	}

	@Test
	public void receiverStartsTheServiceWithTheIntentWrapped() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent original = new Intent("wake", Uri.parse("x://y"));
		// The receiver turns the broadcast into a start of the service.
		new wallpaperservice.wallpaperservice_BR().onReceive(app, original);
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(wallpaperservice.class.getName(), start.getComponent().getClassName());
		wallpaperservice service = Robolectric.buildService(wallpaperservice.class, start).create().get();
		// The keys are the lower-case sub names that loadHtSubs builds. Replacing them after
		// create() routes service_start and service_destroy to the static recorders here.
		wallpaperservice.processBA.htSubs.put("service_start", getClass().getMethod("record", IntentWrapper.class));
		wallpaperservice.processBA.htSubs.put("service_destroy", getClass().getMethod("recordDestroy"));
		service.onStartCommand(start, 0, 1);
		assertEquals(original.getData(), started.getData());
		service.onDestroy();
		assertTrue(destroyed);
	}

	@Test
	public void settingsOpeningKeepsTheRunningWallpaper() {
		engine = Host.startWallpaper(surface);
		Host.run(100);
		Object manager = wallpaperservice._lwm;
		int[] stars = wallpaperservice._x;
		Host.openSetting();
		// Opening the settings must not rebuild the wallpaper's state, so the manager and star
		// arrays are the same objects as before.
		assertSame(manager, wallpaperservice._lwm);
		assertSame(stars, wallpaperservice._x);
		assertTrue(wallpaperservice._initialized);
	}

	@Test
	public void starLeavingTheScreenComesBackAtTheCentre() throws Exception {
		engine = Host.startWallpaper(surface);
		// Star 5 sits at y 700, below the 640-pixel surface, and has zero speed.
		wallpaperservice._x[5] = 100;
		wallpaperservice._xx[5] = 0;
		wallpaperservice._vx[5] = 0;
		wallpaperservice._y[5] = 700;
		wallpaperservice._boxsize[5] = 30;
		wallpaperservice._lwm_tick(engine);
		// After one tick the star is back at the centre: x is half of 360 minus its box size of
		// 30, giving 150, and y is half of 640, giving 320.
		assertEquals(180 - 30, wallpaperservice._x[5]);
		assertEquals(320, wallpaperservice._y[5]);
	}

	@Test
	public void hundredStarsAllDraw() throws Exception {
		// A fourth value of 4 gives 100 stars, and a single tick must draw them.
		dati("0", "0", "0", "4", "1", "1", "2", "true");
		engine = Host.startWallpaper(surface);
		assertEquals(100, wallpaperservice._numerostelle);
		wallpaperservice._lwm_tick(engine);
		assertTrue(stars() > 0);
	}
}
