/*
 * Shows a full-screen bulb image at full window brightness and lets the user swipe sideways to
 * step the image view's background through a long fixed list of colors. When none of the three
 * purchase flags in InAppBillingActivity is set, it also shows a banner ad and preloads an
 * interstitial. loadBannerAd builds the banner when the screen opens and again on each
 * configuration change. The interstitial's close listener finishes the activity, so a back press
 * either shows a loaded interstitial and lets its closing end the screen, or finishes at once. The
 * ads decision is recomputed from the static purchase flags at every use and never stored, so a
 * change to those flags takes effect at the next check.
 */
package com.torreza.ledflashtorch;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

 /**
  * The ad views, the background image and the swipe state are kept in instance fields. onCreate
  * sets all of them up before any touch, back or configuration event can reach the methods that
  * read them, and it fills the colors list exactly once.
  */
 public class BulbScreen extends AppCompatActivity {

	 /**
	  * Banner currently inside adViewLayout. loadBannerAd destroys it and puts a newly built
	  * AdView in its place on every call, so any other reference to the old object goes stale
	  * after a reload.
	  */
	 private AdView adView = null;
	 /**
	  * Container that holds the banner. Its visibility is what shows or hides the ad area, and
	  * loadBannerAd removes the old AdView from it and adds the new one.
	  */
	 private LinearLayout adViewLayout = null;
	 /**
	  * Created in onCreate and used there and in onConfigurationChanged to set the background
	  * image, so it has to exist before the first configuration change is handled.
	  */
	 private OrientationResources backgroundImageSetter=null;
	 /**
	  * Full-screen image view. backgroundImageSetter sets its image and onTouchEvent sets only its
	  * background color, so the two are changed independently and neither call resets the other.
	  */
	 private ImageView backgroundImage=null;
	 /**
	  * Index into colors of the color shown last. onTouchEvent keeps it between 0 and
	  * colors.size()-1 by wrapping at both ends. It starts at 0, but no color is applied until the
	  * first move event.
	  */
	 private int colorIndex=0;
	 /**
	  * Filled once by initColors in onCreate and read by index in onTouchEvent. Values repeat, for
	  * example the first and fifth entries are equal, so entries are not unique and two indices
	  * can give the same color.
	  */
	 private ArrayList<Integer> colors = new ArrayList<Integer>();
	 /**
	  * Truncated X of the last move that changed the color. It is the reference point that decides
	  * the direction of the next move. A forward wrap resets it to 0, and every other step sets it
	  * to the current X.
	  */
	 private int lastTouchX=0;
	 /**
	  * Created in onCreate only when ads are on and otherwise left null. That is why
	  * loadInterstitialAd and onBackPressed both check it for null before use.
	  */
	 InterstitialAd interstitialAd = null;


	 /**
	  * Works on this activity's window attributes, not on the system brightness setting, so only
	  * this screen is brightened.
	  */
	 private void setMaxBrightness() {
		 //override the phone brightness for this view
		 Window window = getWindow();
		 WindowManager.LayoutParams layoutParams = window.getAttributes();
		 // BRIGHTNESS_OVERRIDE_FULL is the top of the 0..1 range. A negative value would hand
		 // control back to the user's system setting.
		 layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
		 // Changing the attributes object alone does not reach the window. Writing it back with
		 // setAttributes is what applies the new brightness.
		 window.setAttributes(layoutParams);
	 }

	 /**
	  * Requests an ad into the InterstitialAd that onCreate created. It does nothing when ads are
	  * off or no interstitial exists. An exception from loadAd is discarded, and then isLoaded()
	  * is not true, so onBackPressed closes the screen directly.
	  */
	 private void loadInterstitialAd(){

		 // Ads are on only while all three purchase flags are false. Example: purchasedNoAds
		 // false, purchasedNoAdsBackgrounds false and purchasedPremium true make the third term
		 // false, so ads is false. The same expression appears in every method that decides on
		 // ads, so a new purchase flag must be added to each copy.
		 boolean ads=(!InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && ! InAppBillingActivity.purchasedPremium);

		 if(interstitialAd != null && ads){
			 // A new builder is made on each call, so each request carries only the settings added
			 // below.
			 AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
			 // These are the same two addTestDevice(...) values as in the banner request in
			 // loadBannerAd, so change both places together.
			 adRequestBuilder.addTestDevice("D7BF6C9D655C2063305334F231B22AFB");

			 adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
			 AdRequest adRequest = adRequestBuilder.build();
			 try {
				 // The load runs in the background. Whether an ad is ready is checked later
				 // through isLoaded() in onBackPressed.
				 interstitialAd.loadAd(adRequest);
			 } catch (Exception e) {
			 }
		 }
	 }

	 /**
	  * Appends the whole palette to colors in the order the swipe walks through it. A second call
	  * would append another full copy and double the list, and onCreate is its only caller. After
	  * it runs the list holds 1520 entries, so valid indices run from 0 to 1519.
	  */
	 private void initColors(){
		// Each value is a packed color int that onTouchEvent passes unchanged to
		// setBackgroundColor. A forward swipe shows them in this order, moving five entries per
		// move event.
		colors.add(-11665664);
		colors.add(-11731200);
		colors.add(-11796736);
		colors.add(-11731200);
		colors.add(-11665664);
		colors.add(-11600128);
		colors.add(-11534592);
		colors.add(-11469056);
		colors.add(-11403520);
		colors.add(-11337984);
		colors.add(-11272448);
		colors.add(-11206912);
		colors.add(-11141376);
		colors.add(-11075840);
		colors.add(-11010304);
		colors.add(-10944768);
		colors.add(-10879232);
		colors.add(-10813696);
		colors.add(-10748160);
		colors.add(-10682624);
		colors.add(-10617088);
		colors.add(-10551552);
		colors.add(-10486016);
		colors.add(-10420480);
		colors.add(-10354944);
		colors.add(-10289408);
		colors.add(-10223872);
		colors.add(-10158336);
		colors.add(-10092800);
		colors.add(-10027264);
		colors.add(-9961728);
		colors.add(-9896192);
		colors.add(-9830656);
		colors.add(-9765120);
		colors.add(-9699584);
		colors.add(-9634048);
		colors.add(-9568512);
		colors.add(-9502976);
		colors.add(-9437440);
		colors.add(-9371904);
		colors.add(-9306368);
		colors.add(-9240832);
		colors.add(-9175296);
		colors.add(-9109760);
		colors.add(-9175296);
		colors.add(-9109760);
		colors.add(-9044224);
		colors.add(-8978688);
		colors.add(-8913152);
		colors.add(-8847616);
		colors.add(-8782080);
		colors.add(-8716544);
		colors.add(-8651008);
		colors.add(-8585472);
		colors.add(-8519936);
		colors.add(-8454400);
		colors.add(-8388864);
		colors.add(-8323328);
		colors.add(-8257792);
		colors.add(-8192256);
		colors.add(-8126720);
		colors.add(-8061184);
		colors.add(-7995648);
		colors.add(-7930112);
		colors.add(-7864576);
		colors.add(-7799040);
		colors.add(-7733504);
		colors.add(-7667968);
		colors.add(-7602432);
		colors.add(-7536896);
		colors.add(-7471360);
		colors.add(-7405824);
		colors.add(-7340288);
		colors.add(-7274752);
		colors.add(-7209216);
		colors.add(-7143680);
		colors.add(-7078144);
		colors.add(-7012608);
		colors.add(-6947072);
		colors.add(-6881536);
		colors.add(-6816000);
		colors.add(-6750464);
		colors.add(-6684928);
		colors.add(-6619392);
		colors.add(-6553856);
		colors.add(-6488320);
		colors.add(-6422784);
		colors.add(-6357248);
		colors.add(-6291712);
		colors.add(-6226176);
		colors.add(-6291712);
		colors.add(-6226176);
		colors.add(-6160640);
		colors.add(-6095104);
		colors.add(-6029568);
		colors.add(-5964032);
		colors.add(-5898496);
		colors.add(-5832960);
		colors.add(-5767424);
		colors.add(-5701888);
		colors.add(-5636352);
		colors.add(-5570816);
		colors.add(-5505280);
		colors.add(-5439744);
		colors.add(-5374208);
		colors.add(-5308672);
		colors.add(-5243136);
		colors.add(-5177600);
		colors.add(-5112064);
		colors.add(-5046528);
		colors.add(-4980992);
		colors.add(-4915456);
		colors.add(-4849920);
		colors.add(-4784384);
		colors.add(-4718848);
		colors.add(-4653312);
		colors.add(-4587776);
		colors.add(-4522240);
		colors.add(-4456704);
		colors.add(-4391168);
		colors.add(-4325632);
		colors.add(-4260096);
		colors.add(-4194560);
		colors.add(-4129024);
		colors.add(-4063488);
		colors.add(-3997952);
		colors.add(-3932416);
		colors.add(-3866880);
		colors.add(-3801344);
		colors.add(-3735808);
		colors.add(-3539200);
		colors.add(-3473664);
		colors.add(-3408128);
		colors.add(-3342592);
		colors.add(-3277056);
		colors.add(-3211520);
		colors.add(-3145984);
		colors.add(-3080448);
		colors.add(-3014912);
		colors.add(-2949376);
		colors.add(-2883840);
		colors.add(-2818304);
		colors.add(-2752768);
		colors.add(-2687232);
		colors.add(-2621696);
		colors.add(-2556160);
		colors.add(-2490624);
		colors.add(-2425088);
		colors.add(-2359552);
		colors.add(-2294016);
		colors.add(-2228480);
		colors.add(-2162944);
		colors.add(-2097408);
		colors.add(-2031872);
		colors.add(-1966336);
		colors.add(-1900800);
		colors.add(-1835264);
		colors.add(-1769728);
		colors.add(-1704192);
		colors.add(-1638656);
		colors.add(-1573120);
		colors.add(-1507584);
		colors.add(-1442048);
		colors.add(-1376512);
		colors.add(-1310976);
		colors.add(-1245440);
		colors.add(-1179904);
		colors.add(-1114368);
		colors.add(-1048832);
		colors.add(-983296);
		colors.add(-917760);
		colors.add(-852224);
		colors.add(-786688);
		colors.add(-721152);
		colors.add(-655616);
		colors.add(-590080);
		colors.add(-524544);
		colors.add(-393472);
		colors.add(-327936);
		colors.add(-262400);
		colors.add(-196864);
		colors.add(-131328);
		colors.add(-65792);
		colors.add(-256);
		colors.add(-512);
		colors.add(-768);
		colors.add(-1024);
		colors.add(-1280);
		colors.add(-1536);
		colors.add(-1792);
		colors.add(-2048);
		colors.add(-2304);
		colors.add(-2560);
		colors.add(-2816);
		colors.add(-3072);
		colors.add(-3328);
		colors.add(-3584);
		colors.add(-3840);
		colors.add(-4096);
		colors.add(-4352);
		colors.add(-4608);
		colors.add(-4864);
		colors.add(-5120);
		colors.add(-5376);
		colors.add(-5632);
		colors.add(-5888);
		colors.add(-6144);
		colors.add(-6400);
		colors.add(-6656);
		colors.add(-6912);
		colors.add(-7168);
		colors.add(-7424);
		colors.add(-7680);
		colors.add(-7936);
		colors.add(-8192);
		colors.add(-8448);
		colors.add(-8704);
		colors.add(-8960);
		colors.add(-9216);
		colors.add(-9472);
		colors.add(-9728);
		colors.add(-9984);
		colors.add(-10240);
		colors.add(-10496);
		colors.add(-10752);
		colors.add(-11008);
		colors.add(-11264);
		colors.add(-11520);
		colors.add(-11776);
		colors.add(-12032);
		colors.add(-12288);
		colors.add(-12544);
		colors.add(-12800);
		colors.add(-13056);
		colors.add(-13312);
		colors.add(-13568);
		colors.add(-13824);
		colors.add(-14080);
		colors.add(-14336);
		colors.add(-14592);
		colors.add(-14848);
		colors.add(-15104);
		colors.add(-15360);
		colors.add(-15616);
		colors.add(-15872);
		colors.add(-16128);
		colors.add(-16384);
		colors.add(-16640);
		colors.add(-16896);
		colors.add(-17152);
		colors.add(-17408);
		colors.add(-17664);
		colors.add(-17920);
		colors.add(-18176);
		colors.add(-18432);
		colors.add(-18688);
		colors.add(-18944);
		colors.add(-19200);
		colors.add(-19456);
		colors.add(-19712);
		colors.add(-19968);
		colors.add(-20224);
		colors.add(-20480);
		colors.add(-20736);
		colors.add(-20992);
		colors.add(-21248);
		colors.add(-21504);
		colors.add(-21760);
		colors.add(-22016);
		colors.add(-22272);
		colors.add(-22528);
		colors.add(-22784);
		colors.add(-23040);
		colors.add(-23296);
		colors.add(-23552);
		colors.add(-23808);
		colors.add(-24064);
		colors.add(-24320);
		colors.add(-24576);
		colors.add(-24832);
		colors.add(-25088);
		colors.add(-25344);
		colors.add(-25600);
		colors.add(-25856);
		colors.add(-26112);
		colors.add(-26368);
		colors.add(-26624);
		colors.add(-26880);
		colors.add(-27136);
		colors.add(-27392);
		colors.add(-27648);
		colors.add(-27904);
		colors.add(-28160);
		colors.add(-28416);
		colors.add(-28672);
		colors.add(-28928);
		colors.add(-29184);
		colors.add(-29440);
		colors.add(-29696);
		colors.add(-29952);
		colors.add(-30208);
		colors.add(-30464);
		colors.add(-30720);
		colors.add(-30976);
		colors.add(-31232);
		colors.add(-31488);
		colors.add(-31744);
		colors.add(-32000);
		colors.add(-32256);
		colors.add(-32512);
		colors.add(-32768);
		colors.add(-33024);
		colors.add(-33280);
		colors.add(-33536);
		colors.add(-33792);
		colors.add(-34048);
		colors.add(-34304);
		colors.add(-34560);
		colors.add(-34816);
		colors.add(-35072);
		colors.add(-35328);
		colors.add(-35584);
		colors.add(-35840);
		colors.add(-36096);
		colors.add(-36352);
		colors.add(-36608);
		colors.add(-36864);
		colors.add(-37120);
		colors.add(-37376);
		colors.add(-37632);
		colors.add(-37888);
		colors.add(-38144);
		colors.add(-38400);
		colors.add(-38656);
		colors.add(-38912);
		colors.add(-39168);
		colors.add(-39424);
		colors.add(-39680);
		colors.add(-39936);
		colors.add(-40192);
		colors.add(-40448);
		colors.add(-40704);
		colors.add(-40960);
		colors.add(-41216);
		colors.add(-41472);
		colors.add(-41728);
		colors.add(-41984);
		colors.add(-42240);
		colors.add(-42496);
		colors.add(-42752);
		colors.add(-43008);
		colors.add(-43264);
		colors.add(-43520);
		colors.add(-43776);
		colors.add(-44032);
		colors.add(-44288);
		colors.add(-44544);
		colors.add(-44800);
		colors.add(-45056);
		colors.add(-45312);
		colors.add(-45568);
		colors.add(-45824);
		colors.add(-46080);
		colors.add(-46336);
		colors.add(-46592);
		colors.add(-46848);
		colors.add(-47104);
		colors.add(-47360);
		colors.add(-47616);
		colors.add(-47872);
		colors.add(-48128);
		colors.add(-48384);
		colors.add(-48640);
		colors.add(-48896);
		colors.add(-49152);
		colors.add(-49408);
		colors.add(-49664);
		colors.add(-49920);
		colors.add(-50176);
		colors.add(-50432);
		colors.add(-50688);
		colors.add(-50944);
		colors.add(-51200);
		colors.add(-51456);
		colors.add(-51712);
		colors.add(-51968);
		colors.add(-52224);
		colors.add(-52480);
		colors.add(-52736);
		colors.add(-52992);
		colors.add(-53248);
		colors.add(-53504);
		colors.add(-53760);
		colors.add(-54016);
		colors.add(-54272);
		colors.add(-54528);
		colors.add(-54784);
		colors.add(-55040);
		colors.add(-55296);
		colors.add(-55552);
		colors.add(-55808);
		colors.add(-56064);
		colors.add(-56320);
		colors.add(-56576);
		colors.add(-56832);
		colors.add(-57088);
		colors.add(-57344);
		colors.add(-57600);
		colors.add(-57856);
		colors.add(-58112);
		colors.add(-58368);
		colors.add(-58624);
		colors.add(-58880);
		colors.add(-59136);
		colors.add(-59392);
		colors.add(-59648);
		colors.add(-59904);
		colors.add(-60160);
		colors.add(-60416);
		colors.add(-60672);
		colors.add(-60928);
		colors.add(-61184);
		colors.add(-61440);
		colors.add(-61696);
		colors.add(-61952);
		colors.add(-62208);
		colors.add(-62464);
		colors.add(-62720);
		colors.add(-62976);
		colors.add(-63232);
		colors.add(-63488);
		colors.add(-63744);
		colors.add(-64000);
		colors.add(-64256);
		colors.add(-64512);
		colors.add(-64768);
		colors.add(-65024);
		colors.add(-65280);
		colors.add(-65536);
		colors.add(-65535);
		colors.add(-65534);
		colors.add(-65533);
		colors.add(-65532);
		colors.add(-65531);
		colors.add(-65530);
		colors.add(-65529);
		colors.add(-65528);
		colors.add(-65527);
		colors.add(-65526);
		colors.add(-65525);
		colors.add(-65524);
		colors.add(-65523);
		colors.add(-65522);
		colors.add(-65521);
		colors.add(-65520);
		colors.add(-65519);
		colors.add(-65518);
		colors.add(-65517);
		colors.add(-65516);
		colors.add(-65515);
		colors.add(-65514);
		colors.add(-65513);
		colors.add(-65512);
		colors.add(-65511);
		colors.add(-65510);
		colors.add(-65509);
		colors.add(-65508);
		colors.add(-65507);
		colors.add(-65506);
		colors.add(-65505);
		colors.add(-65504);
		colors.add(-65503);
		colors.add(-65502);
		colors.add(-65501);
		colors.add(-65500);
		colors.add(-65499);
		colors.add(-65498);
		colors.add(-65497);
		colors.add(-65496);
		colors.add(-65495);
		colors.add(-65494);
		colors.add(-65493);
		colors.add(-65492);
		colors.add(-65491);
		colors.add(-65490);
		colors.add(-65489);
		colors.add(-65488);
		colors.add(-65487);
		colors.add(-65486);
		colors.add(-65485);
		colors.add(-65484);
		colors.add(-65483);
		colors.add(-65482);
		colors.add(-65481);
		colors.add(-65480);
		colors.add(-65479);
		colors.add(-65478);
		colors.add(-65477);
		colors.add(-65476);
		colors.add(-65475);
		colors.add(-65474);
		colors.add(-65473);
		colors.add(-65472);
		colors.add(-65471);
		colors.add(-65470);
		colors.add(-65469);
		colors.add(-65468);
		colors.add(-65467);
		colors.add(-65466);
		colors.add(-65465);
		colors.add(-65464);
		colors.add(-65463);
		colors.add(-65462);
		colors.add(-65461);
		colors.add(-65460);
		colors.add(-65459);
		colors.add(-65458);
		colors.add(-65457);
		colors.add(-65456);
		colors.add(-65455);
		colors.add(-65454);
		colors.add(-65453);
		colors.add(-65452);
		colors.add(-65451);
		colors.add(-65450);
		colors.add(-65449);
		colors.add(-65448);
		colors.add(-65447);
		colors.add(-65446);
		colors.add(-65445);
		colors.add(-65444);
		colors.add(-65443);
		colors.add(-65442);
		colors.add(-65441);
		colors.add(-65440);
		colors.add(-65439);
		colors.add(-65438);
		colors.add(-65437);
		colors.add(-65436);
		colors.add(-65435);
		colors.add(-65434);
		colors.add(-65433);
		colors.add(-65432);
		colors.add(-65431);
		colors.add(-65430);
		colors.add(-65429);
		colors.add(-65428);
		colors.add(-65427);
		colors.add(-65426);
		colors.add(-65425);
		colors.add(-65424);
		colors.add(-65423);
		colors.add(-65422);
		colors.add(-65421);
		colors.add(-65420);
		colors.add(-65419);
		colors.add(-65418);
		colors.add(-65417);
		colors.add(-65416);
		colors.add(-65415);
		colors.add(-65414);
		colors.add(-65413);
		colors.add(-65412);
		colors.add(-65411);
		colors.add(-65410);
		colors.add(-65409);
		colors.add(-65408);
		colors.add(-65407);
		colors.add(-65406);
		colors.add(-65405);
		colors.add(-65404);
		colors.add(-65403);
		colors.add(-65402);
		colors.add(-65401);
		colors.add(-65400);
		colors.add(-65399);
		colors.add(-65398);
		colors.add(-65397);
		colors.add(-65396);
		colors.add(-65395);
		colors.add(-65394);
		colors.add(-65393);
		colors.add(-65392);
		colors.add(-65391);
		colors.add(-65390);
		colors.add(-65389);
		colors.add(-65388);
		colors.add(-65387);
		colors.add(-65386);
		colors.add(-65385);
		colors.add(-65384);
		colors.add(-65383);
		colors.add(-65382);
		colors.add(-65381);
		colors.add(-65380);
		colors.add(-65379);
		colors.add(-65378);
		colors.add(-65377);
		colors.add(-65376);
		colors.add(-65375);
		colors.add(-65374);
		colors.add(-65373);
		colors.add(-65372);
		colors.add(-65371);
		colors.add(-65370);
		colors.add(-65369);
		colors.add(-65368);
		colors.add(-65367);
		colors.add(-65366);
		colors.add(-65365);
		colors.add(-65364);
		colors.add(-65363);
		colors.add(-65362);
		colors.add(-65361);
		colors.add(-65360);
		colors.add(-65359);
		colors.add(-65358);
		colors.add(-65357);
		colors.add(-65356);
		colors.add(-65355);
		colors.add(-65354);
		colors.add(-65353);
		colors.add(-65352);
		colors.add(-65351);
		colors.add(-65350);
		colors.add(-65349);
		colors.add(-65348);
		colors.add(-65347);
		colors.add(-65346);
		colors.add(-65345);
		colors.add(-65344);
		colors.add(-65343);
		colors.add(-65342);
		colors.add(-65341);
		colors.add(-65340);
		colors.add(-65339);
		colors.add(-65338);
		colors.add(-65337);
		colors.add(-65336);
		colors.add(-65335);
		colors.add(-65334);
		colors.add(-65333);
		colors.add(-65332);
		colors.add(-65331);
		colors.add(-65330);
		colors.add(-65329);
		colors.add(-65328);
		colors.add(-65327);
		colors.add(-65326);
		colors.add(-65325);
		colors.add(-65324);
		colors.add(-65323);
		colors.add(-65322);
		colors.add(-65321);
		colors.add(-65320);
		colors.add(-65319);
		colors.add(-65318);
		colors.add(-65317);
		colors.add(-65316);
		colors.add(-65315);
		colors.add(-65314);
		colors.add(-65313);
		colors.add(-65312);
		colors.add(-65311);
		colors.add(-65310);
		colors.add(-65309);
		colors.add(-65308);
		colors.add(-65307);
		colors.add(-65306);
		colors.add(-65305);
		colors.add(-65304);
		colors.add(-65303);
		colors.add(-65302);
		colors.add(-65301);
		colors.add(-65300);
		colors.add(-65299);
		colors.add(-65298);
		colors.add(-65297);
		colors.add(-65296);
		colors.add(-65295);
		colors.add(-65294);
		colors.add(-65293);
		colors.add(-65292);
		colors.add(-65291);
		colors.add(-65290);
		colors.add(-65289);
		colors.add(-65288);
		colors.add(-65287);
		colors.add(-65286);
		colors.add(-65285);
		colors.add(-65284);
		colors.add(-65283);
		colors.add(-65282);
		colors.add(-65281);
		colors.add(-130817);
		colors.add(-196353);
		colors.add(-261889);
		colors.add(-327425);
		colors.add(-392961);
		colors.add(-458497);
		colors.add(-524033);
		colors.add(-589569);
		colors.add(-655105);
		colors.add(-720641);
		colors.add(-786177);
		colors.add(-851713);
		colors.add(-917249);
		colors.add(-982785);
		colors.add(-1048321);
		colors.add(-1113857);
		colors.add(-1179393);
		colors.add(-1244929);
		colors.add(-1310465);
		colors.add(-1376001);
		colors.add(-1441537);
		colors.add(-1507073);
		colors.add(-1572609);
		colors.add(-1638145);
		colors.add(-1703681);
		colors.add(-1769217);
		colors.add(-1834753);
		colors.add(-1900289);
		colors.add(-1965825);
		colors.add(-2031361);
		colors.add(-2096897);
		colors.add(-2162433);
		colors.add(-2227969);
		colors.add(-2293505);
		colors.add(-2359041);
		colors.add(-2424577);
		colors.add(-2490113);
		colors.add(-2555649);
		colors.add(-2621185);
		colors.add(-2686721);
		colors.add(-2752257);
		colors.add(-2817793);
		colors.add(-2883329);
		colors.add(-2948865);
		colors.add(-3014401);
		colors.add(-3079937);
		colors.add(-3145473);
		colors.add(-3211009);
		colors.add(-3276545);
		colors.add(-3342081);
		colors.add(-3407617);
		colors.add(-3473153);
		colors.add(-3538689);
		colors.add(-3604225);
		colors.add(-3669761);
		colors.add(-3735297);
		colors.add(-3800833);
		colors.add(-3866369);
		colors.add(-3931905);
		colors.add(-3997441);
		colors.add(-4062977);
		colors.add(-4128513);
		colors.add(-4194049);
		colors.add(-4259585);
		colors.add(-4325121);
		colors.add(-4390657);
		colors.add(-4456193);
		colors.add(-4521729);
		colors.add(-4587265);
		colors.add(-4652801);
		colors.add(-4718337);
		colors.add(-4783873);
		colors.add(-4849409);
		colors.add(-4914945);
		colors.add(-4980481);
		colors.add(-5046017);
		colors.add(-5111553);
		colors.add(-5177089);
		colors.add(-5242625);
		colors.add(-5308161);
		colors.add(-5373697);
		colors.add(-5439233);
		colors.add(-5504769);
		colors.add(-5570305);
		colors.add(-5635841);
		colors.add(-5701377);
		colors.add(-5766913);
		colors.add(-5832449);
		colors.add(-5897985);
		colors.add(-5963521);
		colors.add(-6029057);
		colors.add(-6094593);
		colors.add(-6160129);
		colors.add(-6225665);
		colors.add(-6291201);
		colors.add(-6356737);
		colors.add(-6422273);
		colors.add(-6487809);
		colors.add(-6553345);
		colors.add(-6618881);
		colors.add(-6684417);
		colors.add(-6749953);
		colors.add(-6815489);
		colors.add(-6881025);
		colors.add(-6946561);
		colors.add(-7012097);
		colors.add(-7077633);
		colors.add(-7143169);
		colors.add(-7208705);
		colors.add(-7274241);
		colors.add(-7339777);
		colors.add(-7405313);
		colors.add(-7470849);
		colors.add(-7536385);
		colors.add(-7601921);
		colors.add(-7667457);
		colors.add(-7732993);
		colors.add(-7798529);
		colors.add(-7864065);
		colors.add(-7929601);
		colors.add(-7995137);
		colors.add(-8060673);
		colors.add(-8126209);
		colors.add(-8191745);
		colors.add(-8257281);
		colors.add(-8322817);
		colors.add(-8388353);
		colors.add(-8453889);
		colors.add(-8519425);
		colors.add(-8584961);
		colors.add(-8650497);
		colors.add(-8716033);
		colors.add(-8781569);
		colors.add(-8847105);
		colors.add(-8912641);
		colors.add(-8847105);
		colors.add(-8912641);
		colors.add(-8978177);
		colors.add(-9043713);
		colors.add(-9109249);
		colors.add(-9174785);
		colors.add(-9109249);
		colors.add(-9174785);
		colors.add(-9240321);
		colors.add(-9305857);
		colors.add(-9371393);
		colors.add(-9436929);
		colors.add(-9502465);
		colors.add(-9568001);
		colors.add(-9633537);
		colors.add(-9699073);
		colors.add(-9764609);
		colors.add(-9830145);
		colors.add(-9895681);
		colors.add(-9961217);
		colors.add(-10026753);
		colors.add(-10092289);
		colors.add(-10157825);
		colors.add(-10223361);
		colors.add(-10288897);
		colors.add(-10354433);
		colors.add(-10419969);
		colors.add(-10354433);
		colors.add(-10419969);
		colors.add(-10485505);
		colors.add(-10551041);
		colors.add(-10616577);
		colors.add(-10551041);
		colors.add(-10616577);
		colors.add(-10682113);
		colors.add(-10747649);
		colors.add(-10813185);
		colors.add(-10878721);
		colors.add(-10944257);
		colors.add(-11009793);
		colors.add(-11075329);
		colors.add(-11140865);
		colors.add(-11206401);
		colors.add(-11271937);
		colors.add(-11337473);
		colors.add(-11403009);
		colors.add(-11468545);
		colors.add(-11534081);
		colors.add(-11599617);
		colors.add(-11665153);
		colors.add(-11730689);
		colors.add(-11796225);
		colors.add(-11861761);
		colors.add(-11927297);
		colors.add(-11992833);
		colors.add(-12058369);
		colors.add(-12123905);
		colors.add(-12189441);
		colors.add(-12254977);
		colors.add(-12320513);
		colors.add(-12386049);
		colors.add(-12451585);
		colors.add(-12517121);
		colors.add(-12582657);
		colors.add(-12648193);
		colors.add(-12713729);
		colors.add(-12779265);
		colors.add(-12844801);
		colors.add(-12910337);
		colors.add(-12975873);
		colors.add(-13041409);
		colors.add(-13106945);
		colors.add(-13172481);
		colors.add(-13238017);
		colors.add(-13303553);
		colors.add(-13369089);
		colors.add(-13434625);
		colors.add(-13500161);
		colors.add(-13565697);
		colors.add(-13631233);
		colors.add(-13696769);
		colors.add(-13762305);
		colors.add(-13827841);
		colors.add(-13893377);
		colors.add(-13958913);
		colors.add(-14024449);
		colors.add(-14089985);
		colors.add(-14155521);
		colors.add(-14221057);
		colors.add(-14286593);
		colors.add(-14352129);
		colors.add(-14417665);
		colors.add(-14483201);
		colors.add(-14548737);
		colors.add(-14614273);
		colors.add(-14679809);
		colors.add(-14745345);
		colors.add(-14810881);
		colors.add(-14876417);
		colors.add(-14941953);
		colors.add(-15007489);
		colors.add(-15073025);
		colors.add(-15138561);
		colors.add(-15204097);
		colors.add(-15269633);
		colors.add(-15335169);
		colors.add(-15400705);
		colors.add(-15466241);
		colors.add(-15531777);
		colors.add(-15597313);
		colors.add(-15662849);
		colors.add(-15728385);
		colors.add(-15793921);
		colors.add(-15859457);
		colors.add(-15924993);
		colors.add(-15990529);
		colors.add(-16056065);
		colors.add(-16121601);
		colors.add(-16187137);
		colors.add(-16252673);
		colors.add(-16318209);
		colors.add(-16383745);
		colors.add(-16449281);
		colors.add(-16514817);
		colors.add(-16580353);
		colors.add(-16645889);
		colors.add(-16711425);
		colors.add(-16776961);
		colors.add(-16776705);
		colors.add(-16776449);
		colors.add(-16776193);
		colors.add(-16775937);
		colors.add(-16775681);
		colors.add(-16775425);
		colors.add(-16775169);
		colors.add(-16774913);
		colors.add(-16774657);
		colors.add(-16774401);
		colors.add(-16774145);
		colors.add(-16773889);
		colors.add(-16773633);
		colors.add(-16773377);
		colors.add(-16773121);
		colors.add(-16772865);
		colors.add(-16772609);
		colors.add(-16772353);
		colors.add(-16772097);
		colors.add(-16771841);
		colors.add(-16771585);
		colors.add(-16771329);
		colors.add(-16771073);
		colors.add(-16770817);
		colors.add(-16770561);
		colors.add(-16770305);
		colors.add(-16770049);
		colors.add(-16769793);
		colors.add(-16769537);
		colors.add(-16769281);
		colors.add(-16769025);
		colors.add(-16768769);
		colors.add(-16768513);
		colors.add(-16768257);
		colors.add(-16768001);
		colors.add(-16767745);
		colors.add(-16767489);
		colors.add(-16767233);
		colors.add(-16766977);
		colors.add(-16766721);
		colors.add(-16766465);
		colors.add(-16766209);
		colors.add(-16765953);
		colors.add(-16765697);
		colors.add(-16765441);
		colors.add(-16765185);
		colors.add(-16764929);
		colors.add(-16764673);
		colors.add(-16764417);
		colors.add(-16764161);
		colors.add(-16763905);
		colors.add(-16763649);
		colors.add(-16763393);
		colors.add(-16763137);
		colors.add(-16762881);
		colors.add(-16762625);
		colors.add(-16762369);
		colors.add(-16762113);
		colors.add(-16761857);
		colors.add(-16761601);
		colors.add(-16761345);
		colors.add(-16761089);
		colors.add(-16760833);
		colors.add(-16760577);
		colors.add(-16760321);
		colors.add(-16760065);
		colors.add(-16759809);
		colors.add(-16759553);
		colors.add(-16759297);
		colors.add(-16759041);
		colors.add(-16758785);
		colors.add(-16758529);
		colors.add(-16758273);
		colors.add(-16758017);
		colors.add(-16757761);
		colors.add(-16757505);
		colors.add(-16757249);
		colors.add(-16756993);
		colors.add(-16756737);
		colors.add(-16756481);
		colors.add(-16756225);
		colors.add(-16755969);
		colors.add(-16755713);
		colors.add(-16755457);
		colors.add(-16755201);
		colors.add(-16754945);
		colors.add(-16754689);
		colors.add(-16754433);
		colors.add(-16754177);
		colors.add(-16753921);
		colors.add(-16753665);
		colors.add(-16753409);
		colors.add(-16753153);
		colors.add(-16752897);
		colors.add(-16752641);
		colors.add(-16752385);
		colors.add(-16752129);
		colors.add(-16751873);
		colors.add(-16751617);
		colors.add(-16751361);
		colors.add(-16751105);
		colors.add(-16750849);
		colors.add(-16750593);
		colors.add(-16750337);
		colors.add(-16750081);
		colors.add(-16749825);
		colors.add(-16749569);
		colors.add(-16749313);
		colors.add(-16749057);
		colors.add(-16748801);
		colors.add(-16748545);
		colors.add(-16748289);
		colors.add(-16748033);
		colors.add(-16747777);
		colors.add(-16747521);
		colors.add(-16747265);
		colors.add(-16747009);
		colors.add(-16746753);
		colors.add(-16746497);
		colors.add(-16746241);
		colors.add(-16745985);
		colors.add(-16745729);
		colors.add(-16745473);
		colors.add(-16745217);
		colors.add(-16744961);
		colors.add(-16744705);
		colors.add(-16744449);
		colors.add(-16744193);
		colors.add(-16743937);
		colors.add(-16743681);
		colors.add(-16743425);
		colors.add(-16743169);
		colors.add(-16742913);
		colors.add(-16742657);
		colors.add(-16742401);
		colors.add(-16741889);
		colors.add(-16741633);
		colors.add(-16741377);
		colors.add(-16741121);
		colors.add(-16740865);
		colors.add(-16740609);
		colors.add(-16740353);
		colors.add(-16740097);
		colors.add(-16739841);
		colors.add(-16739585);
		colors.add(-16739329);
		colors.add(-16739073);
		colors.add(-16738817);
		colors.add(-16738561);
		colors.add(-16738305);
		colors.add(-16738049);
		colors.add(-16737793);
		colors.add(-16737537);
		colors.add(-16737281);
		colors.add(-16737025);
		colors.add(-16736769);
		colors.add(-16736513);
		colors.add(-16736257);
		colors.add(-16736001);
		colors.add(-16735745);
		colors.add(-16735489);
		colors.add(-16735233);
		colors.add(-16734977);
		colors.add(-16734721);
		colors.add(-16734465);
		colors.add(-16734209);
		colors.add(-16733953);
		colors.add(-16733697);
		colors.add(-16733441);
		colors.add(-16733185);
		colors.add(-16732929);
		colors.add(-16732673);
		colors.add(-16732417);
		colors.add(-16732161);
		colors.add(-16731905);
		colors.add(-16731649);
		colors.add(-16731393);
		colors.add(-16731137);
		colors.add(-16730881);
		colors.add(-16730625);
		colors.add(-16730369);
		colors.add(-16730113);
		colors.add(-16729857);
		colors.add(-16729601);
		colors.add(-16729345);
		colors.add(-16729089);
		colors.add(-16728833);
		colors.add(-16728577);
		colors.add(-16728321);
		colors.add(-16728065);
		colors.add(-16727809);
		colors.add(-16727553);
		colors.add(-16727297);
		colors.add(-16727041);
		colors.add(-16726785);
		colors.add(-16726529);
		colors.add(-16726273);
		colors.add(-16726017);
		colors.add(-16725761);
		colors.add(-16725505);
		colors.add(-16725249);
		colors.add(-16724993);
		colors.add(-16724737);
		colors.add(-16724481);
		colors.add(-16724225);
		colors.add(-16723969);
		colors.add(-16723713);
		colors.add(-16723457);
		colors.add(-16723201);
		colors.add(-16722945);
		colors.add(-16722689);
		colors.add(-16722433);
		colors.add(-16722177);
		colors.add(-16721921);
		colors.add(-16721665);
		colors.add(-16721409);
		colors.add(-16721153);
		colors.add(-16720897);
		colors.add(-16720641);
		colors.add(-16720385);
		colors.add(-16720129);
		colors.add(-16719873);
		colors.add(-16719617);
		colors.add(-16719361);
		colors.add(-16719105);
		colors.add(-16718849);
		colors.add(-16718593);
		colors.add(-16718337);
		colors.add(-16718081);
		colors.add(-16717825);
		colors.add(-16717569);
		colors.add(-16717313);
		colors.add(-16717057);
		colors.add(-16716801);
		colors.add(-16716545);
		colors.add(-16716289);
		colors.add(-16716033);
		colors.add(-16715777);
		colors.add(-16715521);
		colors.add(-16715265);
		colors.add(-16715009);
		colors.add(-16714753);
		colors.add(-16714497);
		colors.add(-16714241);
		colors.add(-16713985);
		colors.add(-16713729);
		colors.add(-16713473);
		colors.add(-16713217);
		colors.add(-16712961);
		colors.add(-16712705);
		colors.add(-16712449);
		colors.add(-16712193);
		colors.add(-16711937);
		colors.add(-16711681);
		colors.add(-16711682);
		colors.add(-16711683);
		colors.add(-16711684);
		colors.add(-16711685);
		colors.add(-16711686);
		colors.add(-16711687);
		colors.add(-16711688);
		colors.add(-16711689);
		colors.add(-16711690);
		colors.add(-16711691);
		colors.add(-16711692);
		colors.add(-16711693);
		colors.add(-16711694);
		colors.add(-16711695);
		colors.add(-16711696);
		colors.add(-16711697);
		colors.add(-16711698);
		colors.add(-16711699);
		colors.add(-16711700);
		colors.add(-16711701);
		colors.add(-16711702);
		colors.add(-16711703);
		colors.add(-16711704);
		colors.add(-16711705);
		colors.add(-16711706);
		colors.add(-16711707);
		colors.add(-16711708);
		colors.add(-16711709);
		colors.add(-16711710);
		colors.add(-16711711);
		colors.add(-16711712);
		colors.add(-16711713);
		colors.add(-16711714);
		colors.add(-16711715);
		colors.add(-16711716);
		colors.add(-16711717);
		colors.add(-16711718);
		colors.add(-16711719);
		colors.add(-16711720);
		colors.add(-16711721);
		colors.add(-16711722);
		colors.add(-16711723);
		colors.add(-16711724);
		colors.add(-16711725);
		colors.add(-16711726);
		colors.add(-16711727);
		colors.add(-16711728);
		colors.add(-16711729);
		colors.add(-16711730);
		colors.add(-16711731);
		colors.add(-16711732);
		colors.add(-16711733);
		colors.add(-16711734);
		colors.add(-16711735);
		colors.add(-16711736);
		colors.add(-16711737);
		colors.add(-16711738);
		colors.add(-16711739);
		colors.add(-16711740);
		colors.add(-16711741);
		colors.add(-16711742);
		colors.add(-16711743);
		colors.add(-16711744);
		colors.add(-16711745);
		colors.add(-16711746);
		colors.add(-16711747);
		colors.add(-16711748);
		colors.add(-16711749);
		colors.add(-16711750);
		colors.add(-16711751);
		colors.add(-16711752);
		colors.add(-16711753);
		colors.add(-16711754);
		colors.add(-16711755);
		colors.add(-16711756);
		colors.add(-16711757);
		colors.add(-16711758);
		colors.add(-16711759);
		colors.add(-16711760);
		colors.add(-16711761);
		colors.add(-16711762);
		colors.add(-16711763);
		colors.add(-16711764);
		colors.add(-16711765);
		colors.add(-16711766);
		colors.add(-16711767);
		colors.add(-16711768);
		colors.add(-16711769);
		colors.add(-16711770);
		colors.add(-16711771);
		colors.add(-16711772);
		colors.add(-16711773);
		colors.add(-16711774);
		colors.add(-16711775);
		colors.add(-16711776);
		colors.add(-16711777);
		colors.add(-16711778);
		colors.add(-16711779);
		colors.add(-16711780);
		colors.add(-16711781);
		colors.add(-16711782);
		colors.add(-16711783);
		colors.add(-16711784);
		colors.add(-16711785);
		colors.add(-16711786);
		colors.add(-16711787);
		colors.add(-16711788);
		colors.add(-16711789);
		colors.add(-16711790);
		colors.add(-16711791);
		colors.add(-16711792);
		colors.add(-16711793);
		colors.add(-16711794);
		colors.add(-16711795);
		colors.add(-16711796);
		colors.add(-16711797);
		colors.add(-16711798);
		colors.add(-16711799);
		colors.add(-16711800);
		colors.add(-16711801);
		colors.add(-16711802);
		colors.add(-16711803);
		colors.add(-16711804);
		colors.add(-16711805);
		colors.add(-16711806);
		colors.add(-16711807);
		colors.add(-16711808);
		colors.add(-16711809);
		colors.add(-16711810);
		colors.add(-16711811);
		colors.add(-16711812);
		colors.add(-16711813);
		colors.add(-16711814);
		colors.add(-16711815);
		colors.add(-16711816);
		colors.add(-16711817);
		colors.add(-16711818);
		colors.add(-16711819);
		colors.add(-16711820);
		colors.add(-16711821);
		colors.add(-16711822);
		colors.add(-16711823);
		colors.add(-16711824);
		colors.add(-16711825);
		colors.add(-16711826);
		colors.add(-16711827);
		colors.add(-16711828);
		colors.add(-16711829);
		colors.add(-16711830);
		colors.add(-16711831);
		colors.add(-16711832);
		colors.add(-16711833);
		colors.add(-16711834);
		colors.add(-16711835);
		colors.add(-16711836);
		colors.add(-16711837);
		colors.add(-16711838);
		colors.add(-16711839);
		colors.add(-16711840);
		colors.add(-16711841);
		colors.add(-16711842);
		colors.add(-16711843);
		colors.add(-16711844);
		colors.add(-16711845);
		colors.add(-16711846);
		colors.add(-16711847);
		colors.add(-16711848);
		colors.add(-16711849);
		colors.add(-16711850);
		colors.add(-16711851);
		colors.add(-16711852);
		colors.add(-16711853);
		colors.add(-16711854);
		colors.add(-16711855);
		colors.add(-16711856);
		colors.add(-16711857);
		colors.add(-16711858);
		colors.add(-16711859);
		colors.add(-16711860);
		colors.add(-16711861);
		colors.add(-16711862);
		colors.add(-16711863);
		colors.add(-16711864);
		colors.add(-16711865);
		colors.add(-16711866);
		colors.add(-16711867);
		colors.add(-16711868);
		colors.add(-16711869);
		colors.add(-16711870);
		colors.add(-16711871);
		colors.add(-16711872);
		colors.add(-16711873);
		colors.add(-16711874);
		colors.add(-16711875);
		colors.add(-16711876);
		colors.add(-16711877);
		colors.add(-16711878);
		colors.add(-16711879);
		colors.add(-16711880);
		colors.add(-16711881);
		colors.add(-16711882);
		colors.add(-16711883);
		colors.add(-16711884);
		colors.add(-16711885);
		colors.add(-16711886);
		colors.add(-16711887);
		colors.add(-16711888);
		colors.add(-16711889);
		colors.add(-16711890);
		colors.add(-16711891);
		colors.add(-16711892);
		colors.add(-16711893);
		colors.add(-16711894);
		colors.add(-16711895);
		colors.add(-16711896);
		colors.add(-16711897);
		colors.add(-16711898);
		colors.add(-16711899);
		colors.add(-16711900);
		colors.add(-16711901);
		colors.add(-16711902);
		colors.add(-16711903);
		colors.add(-16711904);
		colors.add(-16711905);
		colors.add(-16711906);
		colors.add(-16711907);
		colors.add(-16711908);
		colors.add(-16711909);
		colors.add(-16711910);
		colors.add(-16711911);
		colors.add(-16711912);
		colors.add(-16711913);
		colors.add(-16711914);
		colors.add(-16711915);
		colors.add(-16711916);
		colors.add(-16711917);
		colors.add(-16711918);
		colors.add(-16711919);
		colors.add(-16711920);
		colors.add(-16711921);
		colors.add(-16711922);
		colors.add(-16711923);
		colors.add(-16711924);
		colors.add(-16711925);
		colors.add(-16711926);
		colors.add(-16711927);
		colors.add(-16711928);
		colors.add(-16711929);
		colors.add(-16711930);
		colors.add(-16711931);
		colors.add(-16711932);
		colors.add(-16711933);
		colors.add(-16711934);
		colors.add(-16711935);
		colors.add(-16711936);
		colors.add(-16646400);
		colors.add(-16580864);
		colors.add(-16515328);
		colors.add(-16449792);
		colors.add(-16384256);
		colors.add(-16318720);
		colors.add(-16253184);
		colors.add(-16187648);
		colors.add(-16122112);
		colors.add(-16056576);
		colors.add(-15991040);
		colors.add(-15925504);
		colors.add(-15859968);
		colors.add(-15794432);
		colors.add(-15728896);
		colors.add(-15663360);
		colors.add(-15597824);
		colors.add(-15532288);
		colors.add(-15466752);
		colors.add(-15401216);
		colors.add(-15335680);
		colors.add(-15270144);
		colors.add(-15204608);
		colors.add(-15139072);
		colors.add(-15073536);
		colors.add(-15008000);
		colors.add(-14942464);
		colors.add(-14876928);
		colors.add(-14811392);
		colors.add(-14745856);
		colors.add(-14680320);
		colors.add(-14614784);
		colors.add(-14549248);
		colors.add(-14483712);
		colors.add(-14418176);
		colors.add(-14352640);
		colors.add(-14287104);
		colors.add(-14221568);
		colors.add(-14156032);
		colors.add(-14090496);
		colors.add(-14024960);
		colors.add(-13959424);
		colors.add(-13893888);
		colors.add(-13828352);
		colors.add(-13762816);
		colors.add(-13697280);
		colors.add(-13631744);
		colors.add(-13566208);
		colors.add(-13500672);
		colors.add(-13435136);
		colors.add(-13369600);
		colors.add(-13304064);
		colors.add(-13238528);
		// Last entry, index 1519. A forward step from 1515 cannot reach it and wraps to 0 instead.
		// A backward wrap from index 0 lands exactly here.
		colors.add(-13172992);

	 }

	 /**
	  * Takes out the current banner and puts a newly built AdView in its place with the same
	  * layout params and id, then requests an ad. When ads are off it only hides the container. It
	  * reads adViewLayout without a null check in the ads branch, so onCreate assigns both ad
	  * fields before its first call through refreshBannerVisibility. onConfigurationChanged calls
	  * it again, and each call rebuilds the banner.
	  */
	 private void loadBannerAd(){

		 // Recomputed here rather than passed in, so callers in onCreate and
		 // onConfigurationChanged both get the flags as they are now.
		 boolean ads=(!InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && ! InAppBillingActivity.purchasedPremium);

		 if (ads) {

			 if (adView == null) {
				 // Falls back to the view with id adView in the inflated layout when the field is
				 // null.
				 adView = findViewById(R.id.adView);
			 }

			 //get the placement in the screen
			 LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) adView.getLayoutParams();

			 //remove the old view
			 if (adViewLayout.getChildCount() > 0)
				 adViewLayout.removeView(adView);
			 // The old banner is destroyed and the field cleared before the replacement is made,
			 // so nothing below reuses the destroyed view.
			 adView.destroy();
			 adView = null;

			 //create a new view
			 try {

				 // The replacement is built in code, not inflated, so its ad size and ad unit have
				 // to be set here before it can load.
				 adView = new AdView(this);
				 adView.setAdSize(AdSize.SMART_BANNER);
				 // Ad unit id comes from the banner_features string resource.
				 adView.setAdUnitId(getString(R.string.banner_features));

				 // Giving the new banner the id adView and the old view's layout params keeps it
				 // findable by the same id and in the same place in the container.
				 adView.setId(R.id.adView);
				 adView.setLayoutParams(params);
				 // Added to the container before the request, so it is already laid out when an ad
				 // arrives. Any exception from creation through loadAd is discarded, leaving the
				 // container without a loaded banner.
				 adViewLayout.addView(adView);
				 //set the ad parameters
				 AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
				 // These are the same two addTestDevice(...) values as in loadInterstitialAd, so
				 // change both places together.
				 adRequestBuilder.addTestDevice("D7BF6C9D655C2063305334F231B22AFB");

				 adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
				 // As in loadInterstitialAd, a new request is built for every rebuild.
				 AdRequest adRequest = adRequestBuilder.build();

				 // Each rebuild sends a new ad request, so every configuration change also starts
				 // a new banner load.
				 adView.loadAd(adRequest);
			 } catch (Exception e) {
			 }
		 }
		 else {
			 // GONE keeps the container in the layout but gives it no space. The null check covers
			 // a call made before onCreate has looked the container up.
			 if (adViewLayout != null) {
				 adViewLayout.setVisibility(View.GONE);
			 }
		 }
	 }

	 /**
	  * Sets the banner container's visibility from the purchase flags and, when ads are on, makes
	  * it visible before building the banner through loadBannerAd. onCreate is its only caller.
	  */
	 private void refreshBannerVisibility() {
		 boolean ads=(!InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && ! InAppBillingActivity.purchasedPremium);

		 if (ads) {
			 if (adViewLayout != null) {
				 adViewLayout.setVisibility(View.VISIBLE);
			 }
			 // loadBannerAd derives the same ads value again, so here it takes its ads branch and
			 // rebuilds the banner.
			 loadBannerAd();
		 } else {
			 if (adViewLayout != null) {
				 adViewLayout.setVisibility(View.GONE);
			 }
		 }
	 }

	 /**
	  * The ads and null checks come first, so when ads are off or no interstitial exists the back
	  * press always reaches the code that closes the screen.
	  */
	 @Override
	 public void onBackPressed() {
		 boolean ads=(!InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && ! InAppBillingActivity.purchasedPremium);
		 // Example: ads are on but the load has not finished, so isLoaded() is false. Nothing is
		 // shown and the code falls through to close the activity at once.
		 if (ads && interstitialAd != null) {
			 // When isLoaded() is true, show() is called. The early return then leaves finish() to
			 // the listener's onAdClosed() set in onCreate.
			 if (interstitialAd.isLoaded()) {
				 interstitialAd.show();
				 return;
			 }
		 }
		 // Reached when ads are off, no interstitial exists, or isLoaded() is false. With no
		 // fragment back stack, the base implementation already finishes the activity here.
		 super.onBackPressed();
		 finish();
	 }

	 /**
	  * Rebuilds the banner and sets the bulb image again after a configuration change. It relies
	  * on onCreate having set backgroundImageSetter and backgroundImage, since both are used
	  * without null checks.
	  */
	 @Override
	 public void onConfigurationChanged(Configuration newConfig) {
		 super.onConfigurationChanged(newConfig);

		 // loadBannerAd reuses the old banner's layout params, so the new banner keeps its place
		 // in the container. With ads off this call only hides the container.
		 loadBannerAd();

		 // Same call and drawables as in onCreate, so the image is chosen again for the new
		 // configuration. The background color set by swiping is left as it is.
		 backgroundImageSetter.setBackgroundForOrientation(backgroundImage, R.drawable.bulb, R.drawable.bulb_landscape);
	 }


  /**
   * Sets the screen up in a fixed order: content view, interstitial, banner, brightness, hint
   * toast, background image and, last, the color list.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 // Must come first, because every findViewById below searches this layout.
		 setContentView(R.layout.bulb_screen);

		 // Same rule as in the other methods. When it is false, interstitialAd is never assigned
		 // and stays null for this instance.
		 boolean ads=(!InAppBillingActivity.purchasedNoAds && !InAppBillingActivity.purchasedNoAdsBackgrounds && ! InAppBillingActivity.purchasedPremium);

		 if(ads) {

			// On a new activity the field is always null here, because its initializer is null.
			if (interstitialAd == null) {
				interstitialAd = new InterstitialAd(this);
				// The ad unit comes from the interstitial_fs string resource and is set before the
				// first load request below.
				interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_fs));
			}
			// The listener's onAdClosed() finishes this screen. onBackPressed relies on this after
			// calling show().
			interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// BulbScreen.this is needed because a plain this inside the anonymous
					// AdListener would refer to the listener, not the activity.
					BulbScreen.this.finish();
				}
			});
			// Runs after the listener is attached, so closing the ad it loads reaches onAdClosed.
			loadInterstitialAd();
		 }

		 // Both ad fields are assigned before refreshBannerVisibility, because loadBannerAd reads
		 // adView's layout params and changes adViewLayout's children.
		 adView = findViewById(R.id.adView);
		 adViewLayout = findViewById(R.id.adViewLyt);
		 refreshBannerVisibility();

		 // Brightness is raised as soon as the screen opens, before the hint toast and the
		 // background image.
		 setMaxBrightness();
		 // Created before the setBackgroundForOrientation call below and before any later
		 // onConfigurationChanged that uses it.
		 backgroundImageSetter= new OrientationResources();

		 // Long toast, centered on screen, showing the bulb_swipe_right_or_left hint each time the
		 // activity is created.
		 Toast toast=Toast.makeText(this, getString(R.string.bulb_swipe_right_or_left), Toast.LENGTH_LONG);
		 toast.setGravity(Gravity.CENTER, 0, 0);
		 toast.show();

		 backgroundImage=findViewById(R.id.imageViewBackground);
		 // backgroundImage is looked up just above because this call receives it. It uses the same
		 // two drawables that onConfigurationChanged passes.
		 backgroundImageSetter.setBackgroundForOrientation(backgroundImage, R.drawable.bulb, R.drawable.bulb_landscape);

		 // Filled last. onTouchEvent indexes colors, and touch events reach the activity only
		 // after onCreate has returned, so the list is full by then.
		 initColors();
  }


  /**
   * Handles touches that reach the activity and turns sideways movement into steps through colors.
   * Only ACTION_MOVE changes anything. Each move event moves colorIndex by exactly five or wraps,
   * however far the finger travelled, so a fast swipe and a slow one differ only in how many move
   * events they produce.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {

	  // X is truncated to int before it is compared with lastTouchX. A move that stays within the
	  // same pixel column therefore counts as forward, because the test is >=.
	  float currentX = event.getX();

		 // Down and up do nothing, so lastTouchX carries over from the previous gesture. The first
		 // move of a new swipe is judged against where the last one left off.
		 if (event.getAction() == MotionEvent.ACTION_DOWN) {

		 }
	 else if (event.getAction() == MotionEvent.ACTION_MOVE) {

			 // swiping right walks forward through the colors, swiping left walks back, wrapping at both ends
			 if ((int)currentX>=lastTouchX){

				 // Forward step, allowed while the new index stays below the size. Example with
				 // 1520 colors: from 1510 the step goes to 1515, and from 1515 the test 1520 <
				 // 1520 fails, so the next forward move wraps.
				 if (colorIndex+5<colors.size()){
					 colorIndex+=5;
					 lastTouchX=(int)currentX;
				 }
				 else{
					 // Forward wrap goes back to the first color and sets lastTouchX to 0, so the
					 // next move counts as forward for any X that is not negative.
					 colorIndex=0;
					 lastTouchX=0;
				 }
			 }
			 else {

				 // Backward step mirrors the forward one. From 5 it goes to 0, and from 0 the test
				 // -5 >= 0 fails, so the next backward move wraps.
				 if (colorIndex - 5 >= 0) {
					 colorIndex -= 5;
					 lastTouchX = (int)currentX;
				 }
				 else{
					 // Backward wrap lands on the last index, 1519, which is not a multiple of
					 // five. Later steps then visit 1514, 1509 and so on, a different set of
					 // entries from a forward pass that started at 0.
					 colorIndex=colors.size()-1;
					 // Unlike the forward wrap, the reference point becomes the current X, so the
					 // direction of the next move still follows the finger.
					 lastTouchX=(int)currentX;
				 }
			 }

			 // Applied on every move event, wrap moves included, so each step changes the visible
			 // color at once.
			 backgroundImage.setBackgroundColor(colors.get(colorIndex));
	}else if (event.getAction() == MotionEvent.ACTION_UP) {

	}

    // Returns true for every event, down and up included even though they do nothing, reporting
    // each as handled.
    return true;
  }


}
