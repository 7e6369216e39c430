/*
 * Checks the settings activity through its list rows, its dialogs and the intents it starts. Each
 * test begins from a fresh process with a newly opened activity. A tap on a row shows a modal
 * dialog that keeps dispatching main-thread messages until the dialog closes. The answers are
 * therefore posted with Host.answer before the tap, and they run inside that loop one dialog at a
 * time. The rows are then read back as the texts of their views.
 */
package it.belvilia.stars.lwpfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	/**
	 * These names follow the button mapping of Common.DialogResponse, in which CANCEL is the
	 * neutral button and the negative button is used here to close a dialog.
	 */
	private static final int OK = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
			CLOSE = DialogInterface.BUTTON_NEGATIVE;
	private setting activity;

	@Before
	public void open() {
		// Resets the process flags so the activity goes through its first-start path again.
		Host.freshProcess();
		activity = Host.openSetting();
	}

	private ListView list() {
		return activity._listview1.getObject();
	}

	/** The texts that row shows, joined by "|". */
	private String row(int position) {
		StringBuilder texts = new StringBuilder();
		// A null convertView makes the adapter build a new row view, which collect walks depth
		// first so the texts come out in view order.
		collect(list().getAdapter().getView(position, null, list()), texts);
		return texts.toString();
	}

	private static void collect(View view, StringBuilder texts) {
		if (view instanceof TextView)
			texts.append(texts.length() > 0 ? "|" : "").append(((TextView) view).getText());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				collect(((ViewGroup) view).getChildAt(i), texts);
	}

	private void tap(int position) {
		list().performItemClick(null, position, position);
	}

	private String started() {
		// getNextStartedActivity gives null when nothing was started, so this helper only suits
		// taps that do start something. The check near the end of the pro test calls it directly
		// for that reason.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void opensWithAdRowsAndButton() {
		assertEquals(15, list().getCount());
		assertEquals("Background settings:", row(0));
		assertEquals("Background color (RGB)|0,0,0", row(1));
		assertEquals("Number of Stars|60", row(3));
		assertEquals("Speed of Stars|Fast", row(4));
		assertEquals("Minimum size of stars|Small", row(5));
		assertEquals("Maximum size of stars|Medium", row(6));
		assertEquals("Enable magnetic touch|ON", row(7));
		View ad = activity._adview1.getObject(), root = activity.layout;
		assertEquals(0, ad.getTop());
		// The left margin equals the right margin, so the ad box is centred horizontally.
		assertEquals(root.getWidth() - ad.getRight(), ad.getLeft());
		assertTrue(ad.getWidth() > 0);
		View button = activity._bottone1.getObject();
		assertEquals(root.getHeight(), button.getBottom());
		// The list must sit between the bottom of the ad and the top of the close button, with no
		// overlap.
		assertTrue(list().getBottom() <= button.getTop() && list().getTop() >= ad.getBottom());
	}

	private static Runnable sliders(int red, int green, int blue, int button) {
		return () -> {
			LinearLayout box = (LinearLayout) shadowOf(Host.dialog()).getView();
			((SeekBar) box.getChildAt(0)).setProgress(red);
			((SeekBar) box.getChildAt(1)).setProgress(green);
			((SeekBar) box.getChildAt(2)).setProgress(blue);
			Host.click(button).run();
		};
	}

	@Test
	public void colourRowOkTakesTheColourCancelKeepsIt() {
		// OK takes the slider values 10, 20 and 30. The dialog that follows is then closed with
		// its negative button.
		Host.answer(sliders(10, 20, 30, OK), Host.click(CLOSE));
		tap(1);
		assertEquals("Background color (RGB)|10,20,30", row(1));
		Host.answer(() -> {
			LinearLayout box = (LinearLayout) shadowOf(Host.dialog()).getView();
			// The reopened sliders start from the saved colour, so green reads 20.
			assertEquals(20, ((SeekBar) box.getChildAt(1)).getProgress());
			// The sliders move to 200 each, but the neutral button leaves the row at 10,20,30.
			sliders(200, 200, 200, CANCEL).run();
		}, Host.click(CLOSE));
		tap(1);
		assertEquals("Background color (RGB)|10,20,30", row(1));
	}

	@Test
	public void starCountChoiceUpdatesTheRowCancelKeepsIt() {
		// Choosing the fifth item, index 4, makes the row show 100 instead of the starting 60.
		Host.answer(Host.choose(4), Host.click(CLOSE));
		tap(3);
		assertEquals("Number of Stars|100", row(3));
		// cancel() closes the list without a click, so the response keeps its default of CANCEL
		// and the count stays at 100.
		Host.answer(() -> Host.dialog().cancel(), Host.click(CLOSE));
		tap(3);
		assertEquals("Number of Stars|100", row(3));
	}

	@Test
	public void magnetRowToggles() {
		// Each tap on row 7 flips the value, and each tap is followed by one dialog that is
		// closed.
		Host.answer(Host.click(CLOSE));
		tap(7);
		assertEquals("Enable magnetic touch|OFF", row(7));
		Host.answer(Host.click(CLOSE));
		tap(7);
		assertEquals("Enable magnetic touch|ON", row(7));
	}

	@Test
	public void proMessageOffersTheFullVersion() {
		Host.answer(() -> {
			// No neutral button was set, so AlertDialog keeps that button's view but hides it.
			assertEquals(View.GONE, Host.dialog().getButton(CANCEL).getVisibility());
			Host.click(OK).run();
		});
		tap(7);
		assertEquals("market://details?id=it.sampledev.stars.lwp", started());
		Host.answer(Host.click(CLOSE));
		tap(0);
		// Tapping the header row and closing its dialog starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void linkRowsOpenTheStore() {
		String[] links = { "details?id=it.sampledev.stars.lwpfree", "details?id=it.sampledev.stars.lwp",
				"details?id=it.sampledev.tri.peaks.gold", "details?id=com.sampledev.dog.licks.free", "search?q=pub:BrightBits" };
		// No answers are posted for these rows, and each started() call takes the next started
		// intent in order.
		int[] rows = { 9, 10, 12, 13, 14 };
		for (int i = 0; i < rows.length; i++) {
			tap(rows[i]);
			assertEquals("market://" + links[i], started());
		}
	}

	@Test
	public void closeButtonFinishes() {
		activity._bottone1.getObject().performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseResumeAndASecondLaunch() {
		// This is a second activity on top of the one from open().
		ActivityController<setting> first = Robolectric.buildActivity(setting.class).setup();
		Host.run(50);
		first.pause();
		// Pausing clears mostCurrent, and resuming sets it back to the same instance.
		assertNull(setting.mostCurrent);
		first.resume();
		assertSame(first.get(), setting.mostCurrent);
		// An ordinary key is not consumed, so onKeyDown returns false.
		assertFalse(first.get().onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		first.pause();
		setting second = Host.openSetting();
		// Opening another settings activity finishes the earlier one, and the new one becomes
		// mostCurrent.
		assertTrue(first.get().isFinishing());
		assertSame(second, setting.mostCurrent);
	}
}
