/*
 * Runs an animated live wallpaper in which star bitmaps and small coloured dots fly outward from
 * the screen centre toward random edge points. The Android service sets up the BA runtime and
 * forwards its lifecycle to the underscore subs. service_create loads the bitmaps and settings and
 * starts the tick timer. lwm_sizechanged records the screen size and seeds positions, and each
 * lwm_tick repaints the background, then moves and draws every dot and star. Animation state sits
 * in static 100-slot arrays walked from index 1 and shared by these subs; leggidati sets colour,
 * star count, tick interval, size range and whether touches pull stars.
 */
package it.belvilia.stars.lwpfree;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class wallpaperservice extends android.app.Service {
	/**
	 * Turns any broadcast it receives into a start of this service, nesting the received intent in
	 * an extra so handleStart can hand the original to service_start.
	 */
	public static class wallpaperservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, wallpaperservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null while no instance is alive.
     */
    static wallpaperservice mostCurrent;
	/**
	 * Static and built only when null, so it outlives a destroyed service and is reused when the
	 * service is created again in the same process.
	 */
	public static anywheresoftware.b4a.BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
     public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public setting _setting = null;
public static anywheresoftware.b4a.objects.WallpaperInternalService.LWManager _lwm = null;
/**
 * Current top-left corner of each star; the loops use indices from 1, so slot 0 is never used.
 */
public static int[] _x = null;
public static int[] _y = null;
/**
 * Per-tick step added to each star's x and y.
 */
public static int[] _vx = null;
public static int[] _vy = null;
/**
 * Edge point each star heads for; reaching it exactly or leaving the screen sends the star back to
 * the centre.
 */
public static int[] _xx = null;
public static int[] _yy = null;
/**
 * Target, step, position and colour of each dot, laid out the same way as the star arrays.
 */
public static int[] _cerchioxx = null;
public static int[] _cerchioyy = null;
public static int[] _velox = null;
public static int[] _veloy = null;
public static int[] _cerchiox = null;
public static int[] _cerchioy = null;
public static int[] _colore = null;
public static boolean _initialized = false;
/**
 * Side length of each star's square, drawn from minstar up to maxstar minus one.
 */
public static int[] _boxsize = null;
public static int[] _boxsize2 = null;
/**
 * Thirteen slots, of which only 1 to 12 are loaded, matching the 1..12 index the tick folds star
 * numbers into.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _starbitmap = null;
public static int _backgroundcolor = 0;
/**
 * Rotation angle for star bitmaps, advanced by 10 for every star drawn.
 */
public static int _degrees = 0;
public static int _degrees2 = 0;
/**
 * Static loop counter shared by lwm_sizechanged, lwm_tick and service_create; each loop resets it
 * to 1 before use.
 */
public static int _stella = 0;
public static int _centrox = 0;
public static int _centroy = 0;
public static int _schermox1 = 0;
public static int _schermoy1 = 0;
/**
 * Moves the top of the background rectangle up by this many pixels.
 */
public static int _rotazione = 0;
public static anywheresoftware.b4a.objects.collections.List _datilist = null;
public static int _blu = 0;
public static int _rosso = 0;
public static int _verde = 0;
/**
 * The tick and touch loops cover stars 1 to this value minus one.
 */
public static int _numerostelle = 0;
/**
 * Passed to StartTicking as the timer interval, so a larger value gives slower animation.
 */
public static int _velocitastelle = 0;
public static int _minstar = 0;
public static int _maxstar = 0;
public static boolean _magnet = false;

public static Class<?> getObject() {
		return wallpaperservice.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new anywheresoftware.b4a.BA(this, null, null, "it.belvilia.stars.lwpfree", "wallpaperservice");
			main.initializeProcessGlobals();		
            // Collects the subs by name into htSubs so raiseEvent and handleStart can find them;
            // this must run before any event is raised.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
			processBA.setActivityPaused(false);
        Common.Log("** Service (wallpaperservice) Create **");
        // Raised only after processBA is ready and linked to this instance.
        processBA.raiseEvent(null, "service_create");
    }
		
	@Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
	}

    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		handleStart(intent);
        // The system will not recreate the service on its own after killing it.
        return android.app.Service.START_NOT_STICKY;
    }
	private void handleStart(android.content.Intent intent) {
		Common.Log("** Service (wallpaperservice) Start **");
        // Sub names are looked up in lowercase; if no service_start sub exists, starting the
        // service raises nothing.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The parameter count decides whether the sub gets the starting intent wrapped.
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    // A start coming through the broadcast receiver carries the original broadcast
                    // in this extra, so that intent is passed on in place of the start intent.
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
        // Binding is not offered; clients can only start the service.
        return null;
    }
	@Override
	public void onDestroy() {
		Common.Log("** Service (wallpaperservice) Destroy **");
        // The destroy sub runs while processBA.service still points at this instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

// picks a random screen edge point as target of star r and the speed to reach it from the centre
public static String  _casuale(int _r) throws Exception{
String _direzione = "";
String _velocita = "";
// Rnd excludes its upper bound, giving 1 to 4: 1 is the left edge, 4 the right, 3 the top and 2
// the bottom.
_direzione = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,5));
// Divisor of 10 to 39, never zero, so the step is roughly the centre-to-target distance split into
// that many ticks.
_velocita = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(10,40));
_boxsize[_r] = anywheresoftware.b4a.keywords.Common.Rnd(_minstar,_maxstar);
if ((_direzione).equals(BA.NumberToString(1))) { 
_xx[_r] = 0;
_yy[_r] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermoy1);
// Example on a 1080x1920 screen with centre 540,960: target 0,400 and velocita 20 give vx
// (0-540)/20 = -27 and vy (400-960)/20 = -28.
_vx[_r] = (int) ((_xx[_r]-_centrox)/Double.parseDouble(_velocita));
_vy[_r] = (int) ((_yy[_r]-_centroy)/Double.parseDouble(_velocita));
 };
if ((_direzione).equals(BA.NumberToString(4))) { 
_xx[_r] = _schermox1;
_yy[_r] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermoy1);
_vx[_r] = (int) ((_xx[_r]-_centrox)/Double.parseDouble(_velocita));
_vy[_r] = (int) ((_yy[_r]-_centroy)/Double.parseDouble(_velocita));
 };
if ((_direzione).equals(BA.NumberToString(3))) { 
_xx[_r] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermox1);
_yy[_r] = 0;
_vx[_r] = (int) ((_xx[_r]-_centrox)/Double.parseDouble(_velocita));
_vy[_r] = (int) ((_yy[_r]-_centroy)/Double.parseDouble(_velocita));
 };
if ((_direzione).equals(BA.NumberToString(2))) { 
_xx[_r] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermox1);
_yy[_r] = _schermoy1;
_vx[_r] = (int) ((_xx[_r]-_centrox)/Double.parseDouble(_velocita));
_vy[_r] = (int) ((_yy[_r]-_centroy)/Double.parseDouble(_velocita));
 };
return "";
}
// same as casuale for circle c, also picking a random colour
public static String  _casualecerchi(int _c) throws Exception{
String _tinta = "";
String _direzione = "";
String _velocita = "";
// Rnd(1,8) yields 1 to 7, one value per case below, so every call sets a colour.
_tinta = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,8));
_direzione = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,5));
// A divisor up to 99 gives dots smaller steps than stars get, so they move more slowly.
_velocita = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(10,100));
// switchObjectToInt returns the zero-based position of the matching value, so "1" maps to case 0.
switch (BA.switchObjectToInt(_tinta,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7))) {
case 0:
_colore[_c] = anywheresoftware.b4a.keywords.Common.Colors.Blue;
 break;
case 1:
_colore[_c] = anywheresoftware.b4a.keywords.Common.Colors.Green;
 break;
case 2:
_colore[_c] = anywheresoftware.b4a.keywords.Common.Colors.Red;
 break;
case 3:
_colore[_c] = anywheresoftware.b4a.keywords.Common.Colors.Cyan;
 break;
case 4:
_colore[_c] = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
 break;
case 5:
_colore[_c] = anywheresoftware.b4a.keywords.Common.Colors.Magenta;
 break;
case 6:
_colore[_c] = anywheresoftware.b4a.keywords.Common.Colors.Gray;
 break;
}
;
if ((_direzione).equals(BA.NumberToString(1))) { 
_cerchioxx[_c] = 0;
_cerchioyy[_c] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermoy1);
_velox[_c] = (int) ((_cerchioxx[_c]-_centrox)/Double.parseDouble(_velocita));
_veloy[_c] = (int) ((_cerchioyy[_c]-_centroy)/Double.parseDouble(_velocita));
 };
if ((_direzione).equals(BA.NumberToString(4))) { 
_cerchioxx[_c] = _schermox1;
_cerchioyy[_c] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermoy1);
_velox[_c] = (int) ((_cerchioxx[_c]-_centrox)/Double.parseDouble(_velocita));
_veloy[_c] = (int) ((_cerchioyy[_c]-_centroy)/Double.parseDouble(_velocita));
 };
if ((_direzione).equals(BA.NumberToString(3))) { 
_cerchioxx[_c] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermox1);
_cerchioyy[_c] = 0;
_velox[_c] = (int) ((_cerchioxx[_c]-_centrox)/Double.parseDouble(_velocita));
_veloy[_c] = (int) ((_cerchioyy[_c]-_centroy)/Double.parseDouble(_velocita));
 };
if ((_direzione).equals(BA.NumberToString(2))) { 
_cerchioxx[_c] = anywheresoftware.b4a.keywords.Common.Rnd(1,_schermox1);
_cerchioyy[_c] = _schermoy1;
_velox[_c] = (int) ((_cerchioxx[_c]-_centrox)/Double.parseDouble(_velocita));
_veloy[_c] = (int) ((_cerchioyy[_c]-_centroy)/Double.parseDouble(_velocita));
 };
return "";
}
public static String  _lwm_sizechanged(anywheresoftware.b4a.objects.WallpaperInternalService.LWEngine _engine) throws Exception{
_schermoy1 = _engine.getScreenHeight();
_schermox1 = _engine.getScreenWidth();
// Halves are truncated by the int cast, so a width of 1081 gives a centre x of 540.
_centrox = (int) (_engine.getScreenWidth()/2d);
_centroy = (int) (_engine.getScreenHeight()/2d);
// Stars are seeded only on the first size change; later changes, such as rotation, update the
// bounds and centre but keep star positions.
if (_initialized==anywheresoftware.b4a.keywords.Common.False) { 
_initialized = anywheresoftware.b4a.keywords.Common.True;
{
final int step11 = 1;
final int limit11 = 48;
_stella = 1 ;
// Only stars 1 to 48 are seeded here. Higher stars keep position and target 0,0, so their first
// tick finds x equal to the target and sends them through the reset branch.
for (;_stella <= limit11 ;_stella = _stella + step11 ) {
_x[_stella] = anywheresoftware.b4a.keywords.Common.Rnd(1,_engine.getScreenWidth());
_y[_stella] = anywheresoftware.b4a.keywords.Common.Rnd(1,_engine.getScreenHeight());
_casuale(_stella);
 }
};
 };
{
final int step27 = 1;
final int limit27 = 99;
// Dots, unlike stars, are placed again and given new targets on every size change.
for (int _i = 1 ;_i <= limit27 ;_i = _i + step27 ) {
_cerchiox[_i] = anywheresoftware.b4a.keywords.Common.Rnd(1,_engine.getScreenWidth());
_cerchioy[_i] = anywheresoftware.b4a.keywords.Common.Rnd(1,_engine.getScreenHeight());
_casualecerchi(_i);
// Draws each dot's starting spot in white with radius 2; the tick later paints over it in colour.
_engine.getCanvas().DrawCircle((float) (_cerchiox[_i]),(float) (_cerchioy[_i]),2,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,0);
 }
};
return "";
}
public static String  _lwm_tick(anywheresoftware.b4a.objects.WallpaperInternalService.LWEngine _engine) throws Exception{
// Fills the full screen rectangle first so each frame wipes out the previous one.
_engine.Rect.setTop((int) (0-_rotazione));
_engine.Rect.setLeft(0);
_engine.Rect.setBottom(_schermoy1);
_engine.Rect.setRight(_schermox1);
_degrees2 = 0;
_engine.getCanvas().DrawRect(_engine.Rect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.RGB(_rosso,_verde,_blu),anywheresoftware.b4a.keywords.Common.True,1);
{
final int step15 = 1;
final int limit15 = 99;
for (int _i = 1 ;_i <= limit15 ;_i = _i + step15 ) {
// X and y are checked separately; a dot restarts from the centre when either coordinate lands
// exactly on its target or leaves the screen.
if (_cerchioxx[_i]!=_cerchiox[_i]) { 
_cerchiox[_i] = (int) (_cerchiox[_i]+_velox[_i]);
if (_cerchiox[_i]>_schermox1 || _cerchiox[_i]<0) { 
_cerchiox[_i] = _centrox;
_cerchioy[_i] = _centroy;
_casualecerchi(_i);
 };
 }else {
_cerchiox[_i] = _centrox;
_cerchioy[_i] = _centroy;
_casualecerchi(_i);
 };
if (_cerchioyy[_i]!=_cerchioy[_i]) { 
_cerchioy[_i] = (int) (_cerchioy[_i]+_veloy[_i]);
if (_cerchioy[_i]>_schermoy1 || _cerchioy[_i]<0) { 
_cerchiox[_i] = _centrox;
_cerchioy[_i] = _centroy;
_casualecerchi(_i);
 };
 }else {
_cerchiox[_i] = _centrox;
_cerchioy[_i] = _centroy;
_casualecerchi(_i);
 };
_engine.getCanvas().DrawCircle((float) (_cerchiox[_i]),(float) (_cerchioy[_i]),3,_colore[_i],anywheresoftware.b4a.keywords.Common.True,0);
 }
};
{
final int step75 = 1;
// With the default of 60 stars this moves and draws stars 1 to 59.
final int limit75 = (int) (_numerostelle-1);
_stella = 1 ;
for (;_stella <= limit75 ;_stella = _stella + step75 ) {
if (_xx[_stella]!=_x[_stella]) { 
_x[_stella] = (int) (_x[_stella]+_vx[_stella]);
// The left bound allows a full star width past the edge, so a star can slide fully out before it
// restarts.
if (_x[_stella]>_schermox1 || _x[_stella]<0-_boxsize[_stella]) { 
// Restarting shifts the star left by its own size and calls casuale for a new target, size and
// step.
_x[_stella] = _centrox-_boxsize[_stella];
_y[_stella] = _centroy;
_casuale(_stella);
 };
 }else {
_x[_stella] = _centrox-_boxsize[_stella];
_y[_stella] = _centroy;
_casuale(_stella);
 };
if (_yy[_stella]!=_y[_stella]) { 
_y[_stella] = (int) (_y[_stella]+_vy[_stella]);
if (_y[_stella]>_schermoy1 || _y[_stella]<0) { 
_x[_stella] = _centrox-_boxsize[_stella];
_y[_stella] = _centroy;
_casuale(_stella);
 };
 }else {
_x[_stella] = _centrox-_boxsize[_stella];
_y[_stella] = _centroy;
_casuale(_stella);
 };
// The star's square in engine.Rect becomes the destination for its bitmap.
_engine.Rect.setTop(_y[_stella]);
_engine.Rect.setLeft(_x[_stella]);
_engine.Rect.setBottom((int) (_y[_stella]+_boxsize[_stella]));
_engine.Rect.setRight((int) (_x[_stella]+_boxsize[_stella]));
// The angle advances per star, not per frame. With 59 stars it moves 590 degrees a tick, which is
// 230 after the modulo.
_degrees = (int) ((_degrees+10)%360);
// fold the star index into the 1..12 range of loaded bitmaps
int _bitmapindex = _stella;
if (_bitmapindex>96) { 
_bitmapindex = (int) (_bitmapindex-96);
 };
// Each step subtracts its threshold, a multiple of 12, once the index exceeds it, so any index from
// 1 to 108 ends in 1..12. For example, 53 becomes 5 at the step for 48. Slot 0 of the bitmap
// array is never loaded, so the result must never reach 0.
if (_bitmapindex>84) { 
_bitmapindex = (int) (_bitmapindex-84);
 };
if (_bitmapindex>72) { 
_bitmapindex = (int) (_bitmapindex-72);
 };
if (_bitmapindex>60) { 
_bitmapindex = (int) (_bitmapindex-60);
 };
if (_bitmapindex>48) { 
_bitmapindex = (int) (_bitmapindex-48);
 };
if (_bitmapindex>36) { 
_bitmapindex = (int) (_bitmapindex-36);
 };
if (_bitmapindex>24) { 
_bitmapindex = (int) (_bitmapindex-24);
 };
if (_bitmapindex>12) { 
_bitmapindex = (int) (_bitmapindex-12);
 };
// A null source rectangle draws the whole bitmap scaled into the star's square.
_engine.getCanvas().DrawBitmapRotated((android.graphics.Bitmap)(_starbitmap[_bitmapindex].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_engine.Rect.getObject()),(float) (_degrees));
 }
};
// Shows everything drawn on the canvas during this tick.
_engine.RefreshAll();
return "";
}
public static String  _lwm_touch(anywheresoftware.b4a.objects.WallpaperInternalService.LWEngine _engine,int _action,float _touchx,float _touchy) throws Exception{
if (_magnet==anywheresoftware.b4a.keywords.Common.True) { 
// roughly one star in seven is pulled toward the touch point
{
final int step3 = 1;
final int limit3 = (int) (_numerostelle-1);
for (int _j = 1 ;_j <= limit3 ;_j = _j + step3 ) {
if (anywheresoftware.b4a.keywords.Common.Rnd(1,8)==2) { 
_xx[_j] = (int) (_touchx);
_yy[_j] = (int) (_touchy);
// A tenth of the distance per tick, so a star at x 100 touched at x 300 gets vx 20 and lands on
// 300 after ten ticks, then restarts from the centre.
_vx[_j] = (int) ((_xx[_j]-_x[_j])/(double)10);
_vy[_j] = (int) ((_yy[_j]-_y[_j])/(double)10);
 };
 }
};
return "";
 };
return "";
}
/**
 * Visibility changes are ignored; ticking goes on.
 */
public static String  _lwm_visibilitychanged(anywheresoftware.b4a.objects.WallpaperInternalService.LWEngine _engine,boolean _visible) throws Exception{
return "";
}
// settings list: red, green, blue, star count, speed, min size, max size, magnet
public static String  _leggidati() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dati.txt")==anywheresoftware.b4a.keywords.Common.True) { 
// Each line of the file is one list item, read in the order shown in the comment above.
_datilist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dati.txt");
_rosso = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_datilist.Get(0)));
_verde = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_datilist.Get(1)));
_blu = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_datilist.Get(2)));
_numerostelle = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_datilist.Get(3)));
// A stored star count of 0 gives 20. The tick loop moves stars 1..count-1 of 100-slot arrays, so a
// stored value above 4 produces an index past 99.
_numerostelle = (int) ((_numerostelle*20)+20);
_velocitastelle = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_datilist.Get(4)));
// Stored speed 0 gives an interval of 50, and each step adds 50.
_velocitastelle = (int) ((_velocitastelle*50)+50);
_minstar = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_datilist.Get(5)));
// Stored sizes map to a minimum of 10 plus 10 per step and a maximum of 60 plus 15 per step.
_minstar = (int) ((_minstar*10)+10);
_maxstar = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_datilist.Get(6)));
_maxstar = (int) ((_maxstar*15)+60);
_magnet = BA.ObjectToBoolean(_datilist.Get(7));
 }else {
// With no settings file: black background, 60 stars, interval 100, sizes 20 to 79 and magnet on.
_blu = 0;
_rosso = 0;
_verde = 0;
_numerostelle = 60;
_velocitastelle = 100;
_minstar = 20;
_maxstar = 80;
_magnet = anywheresoftware.b4a.keywords.Common.True;
 };
// Restarts the timer with the interval just read.
_lwm.StartTicking(_velocitastelle);
return "";
}
public static String  _process_globals() throws Exception{
_lwm = new anywheresoftware.b4a.objects.WallpaperInternalService.LWManager();
// Index 0 of each array stays unused because every loop starts at 1.
_x = new int[100];
_y = new int[100];
_vx = new int[100];
_vy = new int[100];
_xx = new int[100];
_yy = new int[100];
_cerchioxx = new int[100];
_cerchioyy = new int[100];
_velox = new int[100];
_veloy = new int[100];
_cerchiox = new int[100];
_cerchioy = new int[100];
_colore = new int[100];
_initialized = anywheresoftware.b4a.keywords.Common.False;
_boxsize = new int[100];
_boxsize2 = new int[100];
// Every slot gets a wrapper object, but only the ones service_create initializes hold an image.
_starbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[13];
{
int d0 = _starbitmap.length;
for (int i0 = 0;i0 < d0;i0++) {
_starbitmap[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_backgroundcolor = -8794675;
_degrees = 0;
_degrees2 = 0;
_stella = 0;
_centrox = 0;
_centroy = 0;
_schermox1 = 0;
_schermoy1 = 0;
_rotazione = 0;
_datilist = new anywheresoftware.b4a.objects.collections.List();
_blu = 0;
_rosso = 0;
_verde = 0;
_numerostelle = 0;
_velocitastelle = 0;
_minstar = 0;
_maxstar = 0;
_magnet = false;
return "";
}
public static String  _service_create() throws Exception{
// The "lwm" prefix sends engine events to the _lwm_sizechanged, _lwm_tick, _lwm_touch and
// _lwm_visibilitychanged subs.
_lwm.Initialize("lwm",anywheresoftware.b4a.keywords.Common.True,processBA);
_datilist.Initialize();
_starbitmap[1].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png");
_starbitmap[2].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star2.png");
_starbitmap[3].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star3.png");
_starbitmap[4].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star4.png");
_starbitmap[5].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star5.png");
_starbitmap[6].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star6.png");
_starbitmap[7].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star7.png");
_starbitmap[8].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star8.png");
// Slots 9 to 12 reuse images 3 to 6, so the 12 slots show eight distinct pictures.
_starbitmap[9].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star3.png");
_starbitmap[10].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star4.png");
_starbitmap[11].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star5.png");
_starbitmap[12].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star6.png");
// Settings must be read before the loop below, since star sizes are drawn from minstar and
// maxstar.
_leggidati();
{
final int step51 = 1;
final int limit51 = 99;
_stella = 1 ;
for (;_stella <= limit51 ;_stella = _stella + step51 ) {
// Gives all 99 stars a size and a starting step, so stars the tick reaches before casuale runs for
// them already have one.
_boxsize[_stella] = anywheresoftware.b4a.keywords.Common.Rnd(_minstar,_maxstar);
_vx[_stella] = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
_vy[_stella] = anywheresoftware.b4a.keywords.Common.DipToCurrent(10);
_velox[_stella] = 10;
_veloy[_stella] = 10;
 }
};
// Starts ticking again with the same interval that leggidati just used.
_lwm.StartTicking(_velocitastelle);
return "";
}
/**
 * Empty subs still exist so the runtime finds a handler for these events.
 */
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
