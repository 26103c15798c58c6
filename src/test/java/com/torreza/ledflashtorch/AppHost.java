package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;

/**
 * The host's part that Robolectric does not do by itself: the device's camera, flash and
 * accelerometer, Picasso's provider, and starting and binding ForegroundService.
 */
final class AppHost
{
    /**
     * The service that the last launch created.
     */
    static ForegroundService service = null;

    private AppHost()
    {
    }

    static Application application()
    {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A device with a back camera with flash, the torch off, and an accelerometer.
     */
    static void setUpDevice() throws CameraAccessException
    {
        Application application = application();
        CameraManager cameraManager = (CameraManager) application.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameraManager.setTorchMode("0", false);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        SensorManager sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Creates ForegroundService and hands its binder on, so that MainActivity's bindService connects,
     * opens MainActivity through the manifest's launcher intent and starts the service with the
     * intent that MainActivity started it with.
     */
    static ActivityController<MainActivity> launch()
    {
        Application application = application();
        service = Robolectric.buildService(ForegroundService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
            new ComponentName(application, ForegroundService.class), service.onBind(null));
        Intent launcher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).create();
        service.onStartCommand(shadowOf(application).getNextStartedService(), 0, 1);
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * An accelerometer event of the given force in g, as the sensor manager hands it on.
     */
    static void shake(float g)
    {
        SensorManager sensorManager = (SensorManager) application().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(accelerometer)
            .setValues(new float[] {0, 0, g * SensorManager.GRAVITY_EARTH})
            .build());
    }

    /**
     * Taps the button on the activity and opens the activity that the tap starts.
     */
    static <T extends Activity> ActivityController<T> open(Activity from, int buttonId, Class<T> activityClass)
    {
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup();
    }
}
