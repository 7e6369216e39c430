// Stand-in for the B4A runtime's ListViewWrapper (not the original library): rows of one or two
// texts and a bitmap, styled by three row templates; a click on a row raises eventName_itemclick.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Each Add call stores a row with its template and notifies the adapter, which builds a fresh row
 * view on every getView call, copying the template's text size, gravity, colours and any plain
 * background colour, so changes to a template show on rows drawn after the change.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	/** Styles every row of its kind: its labels' look and the row's height in pixels. */
	public static class RowLayout {
		public LabelWrapper Label, SecondLabel;
		int itemHeight;

		RowLayout(Context context, int heightDip) {
			Label = new LabelWrapper(new TextView(context));
			SecondLabel = new LabelWrapper(new TextView(context));
			itemHeight = Common.DipToCurrent(heightDip);
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}
	}

	private static class Row {
		RowLayout layout;
		String first, second;
		Bitmap bitmap;
	}

	private final ArrayList<Row> rows = new ArrayList<Row>();
	private RowLayout singleLine, twoLines, twoLinesAndBitmap;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position).first;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			Row row = rows.get(position);
			Context context = parent.getContext();
			LinearLayout line = new LinearLayout(context);
			line.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, row.layout.itemHeight));
			if (row.bitmap != null) {
				ImageView image = new ImageView(context);
				image.setImageBitmap(row.bitmap);
				line.addView(image, row.layout.itemHeight, row.layout.itemHeight);
			}
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(LinearLayout.VERTICAL);
			texts.addView(label(context, row.layout.Label, row.first), new LinearLayout.LayoutParams(-1, 0, 1));
			if (row.second != null)
				texts.addView(label(context, row.layout.SecondLabel, row.second), new LinearLayout.LayoutParams(-1, 0, 1));
			line.addView(texts, new LinearLayout.LayoutParams(0, -1, 1));
			return line;
		}
	};

	private static TextView label(Context context, LabelWrapper template, String text) {
		TextView t = template.getObject(), label = new TextView(context);
		label.setText(text);
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize());
		label.setGravity(t.getGravity());
		label.setTextColor(t.getTextColors());
		if (t.getBackground() instanceof ColorDrawable)
			label.setBackgroundColor(((ColorDrawable) t.getBackground()).getColor());
		return label;
	}

	@Override
	public void bind(ListView view, final BA ba, final String eventName) {
		super.bind(view, ba, eventName);
		singleLine = new RowLayout(view.getContext(), 50);
		twoLines = new RowLayout(view.getContext(), 60);
		twoLinesAndBitmap = new RowLayout(view.getContext(), 60);
		view.setAdapter(adapter);
		view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ba.raiseEvent(ListViewWrapper.this, eventName + "_itemclick", position, adapter.getItem(position));
			}
		});
	}

	public RowLayout getSingleLineLayout() {
		return singleLine;
	}

	public RowLayout getTwoLinesLayout() {
		return twoLines;
	}

	public RowLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	private void add(RowLayout layout, String first, String second, Bitmap bitmap) {
		Row row = new Row();
		row.layout = layout;
		row.first = first;
		row.second = second;
		row.bitmap = bitmap;
		rows.add(row);
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}

	public void AddSingleLine(String text) {
		add(singleLine, text, null, null);
	}

	public void AddTwoLines(String text1, String text2) {
		add(twoLines, text1, text2, null);
	}

	public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
		add(twoLinesAndBitmap, text1, text2, bitmap);
	}
}
