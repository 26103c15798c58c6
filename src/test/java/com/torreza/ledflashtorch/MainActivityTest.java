/*
 * Robolectric tests of MainActivity and the ForegroundService it starts. They run on AppHost's
 * fake device: camera "0" with a flash and the torch off, plus an accelerometer. Each test
 * launches its own activity. The LED state is read from the shadow CameraManager's torch mode for
 * camera "0", and the shown art from the resource the torch drawable was created from. Shakes are
 * synthetic accelerometer readings in g, screen changes are system broadcasts, and time passes by
 * idling the main looper. tearDown clears the static premium flag that one test sets.
 */
package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Fetched once so that each test can read the torch mode of the camera "0" that setUpDevice
     * registered.
     */
    private CameraManager cameraManager;

    @Before
    public void setUp() throws Exception
    {
        AppHost.setUpDevice();
        cameraManager = (CameraManager) AppHost.application().getSystemService(Context.CAMERA_SERVICE);
    }

    @After
    public void tearDown()
    {
        InAppBillingActivity.purchasedPremium = false;
    }

    /**
     * Returns the resource the torch drawable was created from, e.g.
     * R.drawable.background00_off_port right after launch.
     */
    private static int shownImage(MainActivity activity)
    {
        ImageView torch = activity.findViewById(R.id.imageViewTorch);
        return shadowOf(torch.getDrawable()).getCreatedFromResId();
    }

    private static SharedPreferences preferences()
    {
        Context context = AppHost.application();
        return context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE);
    }

    @Test
    public void tapOnTheTorchArtLightsTheLedAndShowsTheOnImage()
    {
        MainActivity activity = AppHost.launch().get();
        // No background stored and the torch off, so the default background's off image shows.
        assertEquals(R.drawable.background00_off_port, shownImage(activity));

        activity.findViewById(R.id.imageViewTorch).performClick();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(R.drawable.background00_on_port, shownImage(activity));

        activity.findViewById(R.id.imageViewTorch).performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(R.drawable.background00_off_port, shownImage(activity));
    }

    /**
     * The "land" qualifier puts the device in landscape, so the land drawables show.
     */
    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheLandscapeImagesShow()
    {
        MainActivity activity = AppHost.launch().get();
        assertEquals(R.drawable.background00_off_land, shownImage(activity));

        activity.findViewById(R.id.imageViewTorch).performClick();
        assertEquals(R.drawable.background00_on_land, shownImage(activity));
    }

    @Test
    public void withoutAFlashATapSwitchesNothingAndSaysSo()
    {
        // The flash feature is switched off before launch, undoing setUpDevice, so the activity
        // finds no flash.
        shadowOf(AppHost.application().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        MainActivity activity = AppHost.launch().get();

        activity.findViewById(R.id.imageViewTorch).performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        // The image stays off because onToggle returned before flipping torchOn.
        assertEquals(R.drawable.background00_off_port, shownImage(activity));
        assertEquals(activity.getString(R.string.no_flash), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theShakeServiceRunsInTheForegroundAndAShakeTogglesTheTorch()
    {
        MainActivity activity = AppHost.launch().get();
        // Checks the foreground notification: its title, its text taken from the start intent's
        // extra, and a content intent that opens MainActivity.
        Notification notification = shadowOf(AppHost.service).getLastForegroundNotification();
        assertEquals("Flashlight", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.shake_to_toggle), notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        // A 1 g reading, gravity alone, does not count at the default sensitivity; a 5 g reading
        // does, lights the LED and reaches the activity, so the image changes as well.
        AppHost.shake(1);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));

        AppHost.shake(5);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(R.drawable.background00_on_port, shownImage(activity));
    }

    @Test
    public void afterMainActivityIsDestroyedAShakeStopsTheService()
    {
        ActivityController<MainActivity> controller = AppHost.launch();
        // Once destroyed, the activity no longer gets the callback; the next strong shake makes
        // the service stop itself and leaves the LED off.
        controller.pause().stop().destroy();

        AppHost.shake(5);
        assertTrue(shadowOf(AppHost.service).isStoppedBySelf());
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void screenOffAndOnAreStoredAndScreenOffHoldsTheWakeLockFiveMinutes()
    {
        AppHost.launch();
        Context context = AppHost.application();
        String screenOn = context.getString(R.string.shared_pref_is_screen_on);

        // Screen-off stores false under the screen-on key and takes a wake lock; with the box
        // ticked by default, the lock is released within six minutes of looper time.
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(preferences().getBoolean(screenOn, true));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Screen-on stores true again; each getBoolean default is the opposite value, so a missing
        // key fails.
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences().getBoolean(screenOn, false));
    }

    @Test
    public void theSensitivityLevelDecidesWhetherAShakeCounts()
    {
        MainActivity activity = AppHost.launch().get();
        SeekBar sensitivity = activity.findViewById(R.id.seekBarSensitivity);
        assertEquals(DeviceCapabilities.defaultSensitivity, sensitivity.getProgress());

        // At level 10 a 5 g shake is ignored and at level 1 it lights the LED; each setProgress
        // reaches the service through the seek bar listener.
        sensitivity.setProgress(10);
        AppHost.shake(5);
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));

        sensitivity.setProgress(1);
        AppHost.shake(5);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void theCheckBoxStoresTheScreenOffTime()
    {
        MainActivity activity = AppHost.launch().get();
        CheckBox fiveMins = activity.findViewById(R.id.checkBoxFiveMins);
        String key = activity.getString(R.string.shared_pref_five_mins_when_screen_off);
        // Ticked when nothing is stored; each click stores the new state at once.
        assertTrue(fiveMins.isChecked());

        fiveMins.performClick();
        assertFalse(preferences().getBoolean(key, true));

        fiveMins.performClick();
        assertTrue(preferences().getBoolean(key, false));
    }

    @Test
    public void forPremiumBuyersTheUntickedBoxHoldsTheWakeLockLonger()
    {
        MainActivity activity = AppHost.launch().get();
        // Unticking the box and setting the premium flag keeps the wake lock held after six
        // minutes, unlike the default case.
        activity.findViewById(R.id.checkBoxFiveMins).performClick();
        InAppBillingActivity.purchasedPremium = true;

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
