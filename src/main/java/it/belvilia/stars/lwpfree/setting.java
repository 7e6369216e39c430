/*
 * A settings screen for a star wallpaper, built on the B4A runtime, which calls the static
 * underscore methods by event name. onCreate creates the process BA once per process and finishes
 * any earlier instance. It then polls until the layout has a size and runs afterFirstLayout, which
 * resets the globals and raises activity_create and activity_resume in that order.
 * _activity_create loads the saved values from dati.txt, or defaults, builds the choice lists,
 * positions the views and fills the list. Each item click changes the static setting fields
 * through a dialog and then rebuilds the list from them.
 */
package it.belvilia.stars.lwpfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class setting extends  Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; the static event methods reach every view through it.
	 */
	public static setting mostCurrent;
	/**
	 * Guards WaitForLayout so afterFirstLayout runs once per creation, even if an extra poll is
	 * still queued.
	 */
	static boolean afterFirstLayout;
	BALayout layout;
	/**
	 * True only until the first activity_create in this process has been raised, so the process BA
	 * is built once and is reused when the screen is created again.
	 */
	static boolean isFirst = true;
	
    /**
     * Weak, so a paused instance that is not finishing can be finished by the next onCreate
     * without being kept alive by this field.
     */
    public static WeakReference<Activity> previousOne;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;
	private static final boolean fullScreen = false;
	private static final boolean includeTitle = true;

	private static boolean processGlobalsRun = false;
    
	/**
	 * This event will be raised when the activity (screen) is first created. 
	 */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation builds processBA; later creations finish the instance that
        // paused without closing.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "it.belvilia.stars.lwpfree", "setting");
            // Loads this class's methods so that events raised by name, such as activity_create,
            // can reach them.
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                Common.Log("Killing previous instance (setting).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Cleared until afterFirstLayout builds the new activity BA, so nothing resolves to a
        // stale one in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet at this point, so creation continues in WaitForLayout once
		// the layout has been measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            
			// Width is zero until the first layout pass; retry every 5 ms until it is not.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size so that later views are placed against
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "it.belvilia.stars.lwpfree", "setting");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        // Resets view ids so the views added for this instance are numbered from zero.
        ViewWrapper.lastId = 0;
        
        Common.Log("** Activity (setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the create handler still sees true on the first
		// run.
		isFirst = false;
		// If the screen was paused during activity_create, mostCurrent is null and the resume
		// event is left to onResume.
		if (mostCurrent == null || this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        Common.Log("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
        	try {
        		// On API 11 and later, asks the platform to rebuild the options menu so that items
        		// added during create appear; called by reflection so older levels never link the
        		// method.
        		Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        	} catch (Exception e) {
        		e.printStackTrace();
        	} 
        }
        
	}

	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning false shows no menu when nothing was added.
        if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null) {
				mi.setIcon(bmi.drawable);
			}
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is reached by reflection because the method only exists
				        // from API level 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased so the click raises, for example, "save_click" for an
            // item named "Save".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}  
	 @Override
		public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
			// Whether a keypress handler exists is looked up once and cached in the Boolean, where
			// null means not checked yet.
			if (onKeySubExist == null)
				onKeySubExist = processBA.subExists("activity_keypress");
			if (onKeySubExist) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				// A null or true result means the handler consumed the key; false with Back
				// finishes the screen directly.
				if (res == null || res == true)
                    return true;
                else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
			}
            return super.onKeyDown(keyCode, event);
		}
		@Override
		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
			}
			return super.onKeyUp(keyCode, event);
		}
		@Override
		public void onNewIntent(android.content.Intent intent) {
		// Only stores the intent, so getIntent returns the latest one; no event is raised.
		this.setIntent(intent);
        }
    	@Override 
		public void onPause() {
		super.onPause();
		// _activity is null until afterFirstLayout has run, so a pause during creation raises no
		// event.
		if (_activity == null)
			return;
        Msgbox.dismiss(true);
        Common.Log("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A paused but unfinished instance is kept so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }
	@Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        // During creation, resume is raised by afterFirstLayout instead, so it is skipped here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
	 private static class ResumeMessage implements Runnable {
		 private final WeakReference<Activity> activity;
		 public ResumeMessage(Activity activity) {
			 this.activity = new WeakReference<Activity>(activity);
		 }
		public void run() {
			// Posted, so by the time this runs the screen may have paused or been replaced; the
			// event fires only if this same instance is still current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            Common.Log("** Activity (setting) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }
	/**
	 * Raises the globals event, which recreates every view wrapper and resets every setting field
	 * to zero or false before activity_create refills them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * These cache flags are per instance, so each new screen checks once for the key handlers.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	public static BA processBA;
    /**
     * Turns a menu click into the "<name>_click" event, passing the item title as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(MenuItem item) {
    		
    		processBA.raiseEvent(item.getTitle(), eventName + "_click");
    		return true;
    	}
    }
   public static Class<?> getObject() {
		return setting.class;
	}

	ActivityWrapper _activity;
    public Common __c = null;
    public AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _colordialog1 = null;
public anywheresoftware.b4a.objects.collections.List _lista = null;
public static int _scelta = 0;
public anywheresoftware.b4a.objects.collections.List _dimensione = null;
public anywheresoftware.b4a.objects.collections.List _velocitast = null;
public anywheresoftware.b4a.objects.collections.List _datilist = null;
public static int _risultato = 0;
public static int _blu = 0;
public static int _rosso = 0;
public static int _verde = 0;
public static int _numerostelle = 0;
public static int _velocitastelle = 0;
public static int _minstar = 0;
public static int _maxstar = 0;
public static boolean _magnet = false;
public static int _larghezza = 0;
public static int _larghezzaad = 0;
public anywheresoftware.b4a.keywords.LayoutValues _layoutval = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bottone1 = null;
public it.belvilia.stars.lwpfree.main _main = null;
public it.belvilia.stars.lwpfree.wallpaperservice _wallpaperservice = null;
public static String  _activity_create(boolean _firstTime) throws Exception{
// The list is initialized here and replaced by the file's contents when dati.txt exists.
mostCurrent._datilist.Initialize();
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","YOUR_AD_UNIT_ID");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._layoutval = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA);
_larghezza = (int) (mostCurrent._layoutval.Width);
// For example, on a 720-pixel-wide screen with an ad 640 pixels wide, the left edge is 360 - 320 =
// 40.
_larghezzaad = (int) (mostCurrent._adview1.getWidth());
// centre the ad horizontally
mostCurrent._adview1.setLeft((int) (_larghezza/(double)2-_larghezzaad/(double)2));
mostCurrent._adview1.setTop((int) (0));
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dati.txt")) { 
// The file is read by position, so its order must stay red, green, blue, star count index, speed
// index, minimum size index, maximum size index, magnet flag. _salvadati fills _datilist in this
// same order. A file with fewer than eight entries would make Get fail here.
mostCurrent._datilist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dati.txt");
_rosso = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._datilist.Get((int) (0))));
_verde = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._datilist.Get((int) (1))));
_blu = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._datilist.Get((int) (2))));
_numerostelle = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._datilist.Get((int) (3))));
_velocitastelle = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._datilist.Get((int) (4))));
_minstar = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._datilist.Get((int) (5))));
_maxstar = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._datilist.Get((int) (6))));
_magnet = anywheresoftware.b4a.BA.ObjectToBoolean(mostCurrent._datilist.Get((int) (7)));
 }else {
// Defaults used when no saved file exists: black background, star count index 2 (60 stars), speed
// index 1 ("Fast"), sizes "Small" to "Medium", and the magnet on.
_rosso = (int) (0);
_verde = (int) (0);
_blu = (int) (0);
_numerostelle = (int) (2);
_velocitastelle = (int) (1);
_minstar = (int) (1);
_maxstar = (int) (2);
_magnet = anywheresoftware.b4a.keywords.Common.True;
 };
// The star-count list is filled only when that row is clicked.
mostCurrent._lista.Initialize();
mostCurrent._dimensione.Initialize();
mostCurrent._dimensione.Clear();
// Both size rows use this one list, so _minstar and _maxstar are indexes 0 to 4 into it.
mostCurrent._dimensione.Add((Object)("Very small"));
mostCurrent._dimensione.Add((Object)("Small"));
mostCurrent._dimensione.Add((Object)("Medium"));
mostCurrent._dimensione.Add((Object)("Big"));
mostCurrent._dimensione.Add((Object)("Very Big"));
mostCurrent._velocitast.Initialize();
mostCurrent._velocitast.Clear();
// The index into this list is stored in _velocitastelle, so 0 is the fastest and 4 the slowest.
mostCurrent._velocitast.Add((Object)("Very Fast"));
mostCurrent._velocitast.Add((Object)("Fast"));
mostCurrent._velocitast.Add((Object)("Medium"));
mostCurrent._velocitast.Add((Object)("Slow"));
mostCurrent._velocitast.Add((Object)("Very Slow"));
// Loading the layout binds _listview1 and _bottone1 to its views, so they can only be positioned
// after this call.
mostCurrent._activity.LoadLayout("setting",mostCurrent.activityBA);
mostCurrent._listview1.setLeft((int) (0));
// The list starts 60 dip down, below the 50 dip ad. On a 1280-pixel-tall screen at density 2 it
// runs from 120 to 120 + (1280 - 220) = 1180, where the 50 dip button begins.
mostCurrent._listview1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._listview1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._listview1.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110))));
mostCurrent._bottone1.setLeft((int) (0));
mostCurrent._bottone1.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._bottone1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bottone1.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setTextSize((float) (20));
mostCurrent._listview1.getTwoLinesLayout().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview1.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._listview1.getTwoLinesLayout().Label.setTextSize((float) (20));
mostCurrent._listview1.getTwoLinesLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._listview1.getTwoLinesLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._listview1.getTwoLinesAndBitmap().Label.setTextSize((float) (20));
mostCurrent._listview1.getTwoLinesAndBitmap().SecondLabel.setTextSize((float) (20));
mostCurrent._listview1.getSingleLineLayout().setItemHeight((int) (50));
mostCurrent._listview1.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listview1.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Builds the rows from the setting fields just loaded; their indexes must be 0 to 4 or the lookups
// in _riempilista fail.
_riempilista();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _bottone1_click() throws Exception{
// Finishing triggers onPause with isFinishing true, so previousOne is not set.
mostCurrent._activity.Finish();
return "";
}
public static void initializeProcessGlobals() {
    // The process globals are kept by main; this screen only delegates to it.
    main.initializeProcessGlobals();
}
public static String  _globals() throws Exception{
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._colordialog1 = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
mostCurrent._lista = new anywheresoftware.b4a.objects.collections.List();
_scelta = 0;
mostCurrent._dimensione = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._velocitast = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._datilist = new anywheresoftware.b4a.objects.collections.List();
_risultato = 0;
_blu = 0;
_rosso = 0;
_verde = 0;
_numerostelle = 0;
_velocitastelle = 0;
_minstar = 0;
_maxstar = 0;
_magnet = false;
_larghezza = 0;
_larghezzaad = 0;
mostCurrent._layoutval = new anywheresoftware.b4a.keywords.LayoutValues();
mostCurrent._bottone1 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// Maps the clicked row to a case number in the order listed: row 1 becomes case 0, row 3 case 1,
// and on to row 14 as case 10. Header rows 0, 2, 8 and 11 match no case.
switch (anywheresoftware.b4a.BA.switchObjectToInt(_position,(int) (1),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (9),(int) (10),(int) (12),(int) (13),(int) (14))) {
case 0: {
mostCurrent._colordialog1.setRed(_rosso);
mostCurrent._colordialog1.setGreen(_verde);
mostCurrent._colordialog1.setBlue(_blu);
mostCurrent._colordialog1.Show("Background color (RGB):","OK","CANCEL","",mostCurrent.activityBA,(Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
// A cancelled dialog leaves the previous RGB values.
if (mostCurrent._colordialog1.getResponse()!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_blu = mostCurrent._colordialog1.getBlue();
_rosso = mostCurrent._colordialog1.getRed();
_verde = mostCurrent._colordialog1.getGreen();
 };
 break; }
case 1: {
mostCurrent._lista.Clear();
{
final int step9 = 1;
final int limit9 = (int) (5);
_scelta = (int) (1) ;
// Fills the choices 20, 40, 60, 80 and 100, while _numerostelle stores the chosen index; picking
// 60 stores 2.
for (;_scelta <= limit9 ;_scelta = _scelta + step9 ) {
_risultato = (int) (_scelta*20);
mostCurrent._lista.Add((Object)(_risultato));
 }
};
_risultato = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._lista,"Number of stars:",_numerostelle,mostCurrent.activityBA);
// A negative result means no item was chosen, so the current index is kept.
if (_risultato>-1) { 
_numerostelle = _risultato;};
 break; }
case 2: {
_risultato = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._velocitast,"Speed of stars:",_velocitastelle,mostCurrent.activityBA);
if (_risultato>-1) { 
_velocitastelle = _risultato;};
 break; }
case 3: {
_risultato = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._dimensione,"Minimum size of stars:",_minstar,mostCurrent.activityBA);
if (_risultato>-1) { 
_minstar = _risultato;};
 break; }
case 4: {
_risultato = anywheresoftware.b4a.keywords.Common.InputList(mostCurrent._dimensione,"Maximum size of stars:",_maxstar,mostCurrent.activityBA);
if (_risultato>-1) { 
_maxstar = _risultato;};
 break; }
case 5: {
// Each click on the magnet row flips it; the new state appears when the list is rebuilt at the
// end.
if (_magnet) { 
_magnet = anywheresoftware.b4a.keywords.Common.False;}
else {
_magnet = anywheresoftware.b4a.keywords.Common.True;};
 break; }
case 6: {
// Rows 9, 10, 12, 13 and 14 each open a store page through a view intent, which takes the user
// away and pauses this screen.
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://details?id=it.sampledev.stars.lwpfree");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
case 7: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://details?id=it.sampledev.stars.lwp");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
case 8: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://details?id=it.sampledev.tri.peaks.gold");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
case 9: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://details?id=com.sampledev.dog.licks.free");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
case 10: {
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://search?q=pub:BrightBits");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
}
;
// settings rows are reserved for the Pro version
if (_position<9) { 
_risultato = anywheresoftware.b4a.keywords.Common.Msgbox2("This settings are reserved for Pro version of Stars Live Wallpaper","Ops, sorry!","Get full version","","Close.",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Only the positive button opens a store page; the other choices just close the message.
if (_risultato==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
IntentWrapper _intent = new IntentWrapper();
_intent.Initialize(_intent.ACTION_VIEW,"market://details?id=it.sampledev.stars.lwp");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 };
 };
// Rebuilt after every click, so the row texts follow the fields just changed.
_riempilista();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _riempilista() throws Exception{
// The order of rows added here sets the positions that _listview1_itemclick matches, so adding or
// moving a row means changing that switch and the position check.
mostCurrent._listview1.Clear();
mostCurrent._listview1.AddSingleLine("Background settings:");
mostCurrent._listview1.AddTwoLines("Background color (RGB)",BA.NumberToString(_rosso)+","+BA.NumberToString(_verde)+","+BA.NumberToString(_blu));
mostCurrent._listview1.AddSingleLine("Stars settings:");
// Turns the stored index back into a count: index 2 gives 2 * 20 + 20 = 60, the same value the
// list showed.
mostCurrent._listview1.AddTwoLines("Number of Stars",BA.NumberToString(_numerostelle*20+20));
// Get throws if _velocitastelle is outside 0 to 4, as a saved file with a bad value would cause.
mostCurrent._listview1.AddTwoLines("Speed of Stars",BA.ObjectToString(mostCurrent._velocitast.Get(_velocitastelle)));
mostCurrent._listview1.AddTwoLines("Minimum size of stars",BA.ObjectToString(mostCurrent._dimensione.Get(_minstar)));
mostCurrent._listview1.AddTwoLines("Maximum size of stars",BA.ObjectToString(mostCurrent._dimensione.Get(_maxstar)));
if (_magnet==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._listview1.AddTwoLines("Enable magnetic touch","ON");}
else {
mostCurrent._listview1.AddTwoLines("Enable magnetic touch","OFF");};
mostCurrent._listview1.AddSingleLine("Stars LiveWallpaper:");
mostCurrent._listview1.AddTwoLines("Rate me","Give me 5 stars!");
mostCurrent._listview1.AddTwoLines("Get Full version of","STARS LIVE WALLPAPER");
mostCurrent._listview1.AddSingleLine("BrightBits's:");
// The three icons are loaded from the app's assets every time the list is rebuilt.
mostCurrent._listview1.AddTwoLinesAndBitmap("Get the solitaire game is free!","TriPeaks Gold",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tp64.png").getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap("Get another Live Wallpaper, free!","Dog Licks Screen Live Wallpaper",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dls.png").getObject());
mostCurrent._listview1.AddTwoLinesAndBitmap("Others incredible app's from","BrightBits's",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star4.png").getObject());
return "";
}
public static String  _salvadati() throws Exception{
// Cleared first so the list holds exactly eight entries in the order read back in
// _activity_create.
mostCurrent._datilist.Clear();
mostCurrent._datilist.Add((Object)(_rosso));
mostCurrent._datilist.Add((Object)(_verde));
mostCurrent._datilist.Add((Object)(_blu));
mostCurrent._datilist.Add((Object)(_numerostelle));
mostCurrent._datilist.Add((Object)(_velocitastelle));
mostCurrent._datilist.Add((Object)(_minstar));
mostCurrent._datilist.Add((Object)(_maxstar));
mostCurrent._datilist.Add((Object)(_magnet));
return "";
}
}
