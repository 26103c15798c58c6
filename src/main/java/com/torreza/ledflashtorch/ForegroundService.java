/*
 * Runs a foreground service that turns phone shakes into torch toggles. On creation it registers a
 * ShakeDetector on the accelerometer, and each shake calls the bound client's TorchToggleListener;
 * if no callback is set, the service stops itself. A client binds through LocalBinder, gets the
 * instance, then calls setCallback and may call notifyListener to tune sensitivity. An inner
 * receiver records the screen's on/off state in shared preferences, and when the screen turns off
 * it takes a timed partial wake lock, which keeps the CPU running. onStartCommand posts the
 * notification that keeps the service in the foreground.
 */
package com.torreza.ledflashtorch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.TimeUnit;

public class ForegroundService extends Service {

  private ScreenStateReceiver screenStateReceiver = null;

  private TorchToggleListener callback = null;

  private final IBinder binder = new LocalBinder();

  private SensorManager sensorManager;
  private Sensor accelerometer;
  /**
   * Static, so code outside the service can reach it; each onCreate replaces it with a new
   * detector.
   */
  public static ShakeDetector sensorListener;

  private PowerManager.WakeLock wakeLock = null;

  public class LocalBinder extends Binder {
    ForegroundService getService() {
      return ForegroundService.this;
    }
  }

  /**
   * Passes the value to the current detector; before onCreate has built one, the call does
   * nothing.
   */
  public void notifyListener(int sensitivity)
  {
    if(sensorListener != null)
    {
      sensorListener.setSensitivity(sensitivity);
    }
  }

  /**
   * Passing null means the next shake stops the service instead of toggling the torch.
   */
  public void setCallback(TorchToggleListener callback)
  {
    this.callback = callback;
  }

  @Override
  public IBinder onBind(Intent intent) {

    return binder;
  }

  @Override
  public void onCreate()
  {
    try
    {
      super.onCreate();

      sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
      // The accelerometer is what the shake detector reads.
      accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      sensorListener = new ShakeDetector();
      // SENSOR_DELAY_UI sets a moderate rate for accelerometer updates to the detector.
      sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);

      sensorListener.setListener(new ShakeDetector.ShakeListener() {

        @Override
        public void onShake(int count)
        {
          // Toggle the torch through the bound client, or stop when nobody is bound
          if(callback != null)
          {
            callback.onToggle();
          }
          else {
            try {
              // The service stops first and the callback is cleared after, so a later shake before
              // shutdown also lands here.
              stopSelf();
              setCallback(null);
            } catch (Exception ex) {
            }
          }

        }

      });

      // The screen is assumed on when the service starts; ScreenStateReceiver keeps this flag
      // current afterwards.
      saveScreenOnState(true);

      screenStateReceiver = new ScreenStateReceiver();
      IntentFilter screenStateFilter = new IntentFilter();
      screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
      screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
      registerReceiver(screenStateReceiver, screenStateFilter);
    }
    catch (Exception ex)
    {
        // A failure anywhere in setup stops the service rather than leaving it half registered.
        try
        {
            stopSelf();
            setCallback(null);
        }
        catch(Exception ex_)
        {
        }
    }
  }

  /**
   * Inner class, so it shares the service's wakeLock field with onDestroy.
   */
  class ScreenStateReceiver extends BroadcastReceiver {

    private void acquireWakeLock() {
      // The lock is built once and reused, so later screen-off events only re-acquire it.
      if (wakeLock == null) {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager == null)
          return;
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "torchlog: com.torreza.ledflashtorch" + "wakelog");

      }

      // Premium users get 5 minutes when the preference is on (its default), or 2 * 60 = 120
      // minutes when it is off; everyone else always gets 5 minutes.
      if(InAppBillingActivity.purchasedPremium)
      {
        SharedPreferences sharedPrefs = getSharedPreferences(getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        boolean isOn = sharedPrefs.getBoolean(getString(R.string.shared_pref_five_mins_when_screen_off), true);
        wakeLock.acquire(TimeUnit.MINUTES.toMillis(isOn ? 5 : 2 * 60));
      }
      else
        wakeLock.acquire(TimeUnit.MINUTES.toMillis(5));
    }

    private void releaseWakeLock() {
      // Releasing a lock that is not held throws, and a timed acquire may already have expired.
      if (wakeLock != null && wakeLock.isHeld()) {
        wakeLock.release();
      }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      try
      {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
          saveScreenOnState(false);
          // Wake locks are reference counted by default, so releasing first makes a repeated
          // screen-off restart the timeout instead of stacking a second hold.
          releaseWakeLock();
          acquireWakeLock();
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
          // Turning the screen on only updates the flag; any held wake lock runs until its timeout
          // or onDestroy.
          saveScreenOnState(true);
        }
      }
      catch(Exception ex)
      {

      }

    }
  }

    private void saveScreenOnState(boolean isOn)
    {
        SharedPreferences sharedPrefs = getSharedPreferences(getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPrefs.edit();
        ed.putBoolean(getString(R.string.shared_pref_is_screen_on), isOn);
        // commit writes synchronously, so the flag is stored before the receiver returns.
        ed.commit();
    }

    @Override
    public void onDestroy() {

            try
            {
                if (sensorManager != null && sensorListener != null)
                {
                    sensorManager.unregisterListener(sensorListener);
                }

                // The receiver and its wake lock are let go here so they do not outlive the
                // service that registered it.
                unregisterScreenStateReceiver();
                // Releasing after unregistering means no new screen-off broadcast can re-acquire
                // the lock.
                if (screenStateReceiver != null)
                    screenStateReceiver.releaseWakeLock();
            } catch (Exception e) {

            }

            super.onDestroy();

    }

    private void unregisterScreenStateReceiver()
    {
        try
        {
            if (screenStateReceiver != null)
                unregisterReceiver(screenStateReceiver);
        }
        catch (Exception ex)
        {

        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // The "inputExtra" string becomes the notification text.
        String input = intent.getStringExtra("inputExtra");

        // On Android O and later, a notification must name an existing channel, so the channel is
        // created before building it.
        createNotificationChannel();

        Intent notificationIntent = new Intent(this, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,notificationIntent,0);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
        notificationBuilder.setContentTitle("Flashlight");
        notificationBuilder.setContentText(input);
        notificationBuilder.setSmallIcon(R.drawable.icon_app);
        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();

        startForeground(1, notification);

        // START_NOT_STICKY tells the system not to recreate the service after killing it.
        return START_NOT_STICKY;
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "ForegroundServiceChannel",
                    "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            NotificationManager manager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not make a duplicate, so repeated
            // start commands are harmless here.
            manager.createNotificationChannel(serviceChannel);
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent)
    {
        super.onTaskRemoved(rootIntent);
        try
        {
            stopSelf();
            setCallback(null);
            if (sensorManager != null && sensorListener != null)
            {
                sensorManager.unregisterListener(sensorListener);
            }
        } catch (Exception e) {

        }
    }
}
