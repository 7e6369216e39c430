// Stand-in for the dialogs library of B4A (not the original library): a modal colour dialog with
// three sliders from 0 to 255.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class InputDialog {
	public static class ColorDialog {
		private final int[] rgb = new int[3];
		private int response = Common.DialogResponse.CANCEL;

		public void setRed(int red) {
			rgb[0] = red;
		}

		public void setGreen(int green) {
			rgb[1] = green;
		}

		public void setBlue(int blue) {
			rgb[2] = blue;
		}

		public int getRed() {
			return rgb[0];
		}

		public int getGreen() {
			return rgb[1];
		}

		public int getBlue() {
			return rgb[2];
		}

		public int getResponse() {
			return response;
		}

		/** Shows the sliders, seeded with the colour, until a button answers; returns the response. */
		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			// The icon is ignored in this stub; the dialogs library shows it in the title.
			LinearLayout box = new LinearLayout(ba.context);
			box.setOrientation(LinearLayout.VERTICAL);
			SeekBar[] bars = new SeekBar[3];
			for (int i = 0; i < 3; i++) {
				bars[i] = new SeekBar(ba.context);
				bars[i].setMax(255);
				bars[i].setProgress(rgb[i]);
				box.addView(bars[i]);
			}
			response = Msgbox.ask(new AlertDialog.Builder(ba.context).setTitle(title).setView(box), positive, cancel, negative);
			for (int i = 0; i < 3; i++)
				rgb[i] = bars[i].getProgress();
			return response;
		}
	}
}
