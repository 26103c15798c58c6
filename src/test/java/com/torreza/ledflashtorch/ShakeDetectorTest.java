/*
 * Checks the shake detector's counting against real time. It feeds accelerometer events built by
 * Robolectric straight into onSensorChanged and records each count the listener gets, so the
 * sleeps set the gaps between shakes.
 */
package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetectorTest
{
    private final List<Integer> counts = new ArrayList<>();
    private final ShakeDetector shakeDetector = new ShakeDetector();

    private void shake()
    {
        // Five times Earth gravity on the z axis, delivered directly, so no sensor registration is
        // needed.
        shakeDetector.onSensorChanged(SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            .setValues(new float[] {0, 0, 5 * SensorManager.GRAVITY_EARTH})
            .build());
    }

    @Test
    public void aShakeWithinOneSecondIsDroppedAndTheCountRestartsAfterThreeSecondsOfQuiet() throws InterruptedException
    {
        shakeDetector.setListener(new ShakeDetector.ShakeListener()
        {
            @Override
            public void onShake(int count)
            {
                counts.add(count);
            }
        });

        shake();
        // Sent at once after the first shake, this one adds no count, so the list still holds only
        // 1.
        shake();
        assertEquals(Arrays.asList(1), counts);

        // The detector reads the wall clock.
        Thread.sleep(1100);
        shake();
        assertEquals(Arrays.asList(1, 2), counts);

        // After more than three quiet seconds, the next shake reports 1 instead of 3.
        Thread.sleep(3100);
        shake();
        assertEquals(Arrays.asList(1, 2, 1), counts);
    }
}
