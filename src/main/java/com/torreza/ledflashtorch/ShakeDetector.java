package com.torreza.ledflashtorch;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts shakes from sensor events whose values[0..2] are x, y and z acceleration, and reports the
 * running count to the listener.
 */
public class ShakeDetector implements SensorEventListener
{
    public interface ShakeListener
    {
        /* Method to perform when shake event occurs */
        void onShake(int count);
    }

    /* Sensitivity level selecting the force threshold */
    private int sensitivity = 5;

    /* Minimum time between two counted shakes */
    private static final int SHAKE_PAUSE = 1000;

    /* Time after which the shake counter restarts */
    private static final int SHAKE_RESET = 3000;

    /* Used to count how many shakes have occurred since the last shake wave */
    private int shakeCount;

    /* Timestamp of the last shake to determine duration between recent shakes */
    private long lastShakeTime;

    /* Reference to the ShakeListener object that will receive the event(s) */
    private ShakeListener listener;


    /* Public methods */
    public void setSensitivity(int newValue)
    {
        this.sensitivity = newValue;
    }

    public void setListener(ShakeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent)
    {
        // Without a listener, events are ignored and no shake state is updated.
        if(listener != null)
        {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];

            // Dividing by standard gravity gives g units, e.g. (0, 0, 9.81) gives a gForce of 1.0
            // at rest.
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;

            float gForce = (float)Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            // 2.0 g applies to any sensitivity outside 1 to 10. Higher numbers need a harder
            // shake, e.g. 10 needs over 7.5 g.
            float gMax = 2.0f;

            if(this.sensitivity == 1)
            {
                gMax = 2.1f;
            }
            else if(this.sensitivity == 2)
            {
                gMax = 2.3f;
            }
            else if(this.sensitivity == 3)
            {
                gMax = 2.5f;
            }
            else if(this.sensitivity == 4)
            {
                gMax = 2.7f;
            }
            else if(this.sensitivity == 5)
            {
                gMax = 2.9f;
            }
            else if(this.sensitivity == 6)
            {
                gMax = 3.3f;
            }
            else if(this.sensitivity == 7)
            {
                gMax = 3.7f;
            }
            else if(this.sensitivity == 8)
            {
                gMax = 4.5f;
            }
            else if(this.sensitivity == 9)
            {
                gMax = 6.0f;
            }
            else if(this.sensitivity == 10)
            {
                gMax = 7.5f;
            }

            // The g-force has to exceed the threshold of the chosen sensitivity
            if(gForce > gMax)
            {
                // Shake is only valid if SHAKE_PAUSE time has passed
                // Otherwise, we may be in the process of conducting another
                // shake or restarting a wave.
                long now = System.currentTimeMillis();
                // Shakes within 1000 ms of the last counted one are dropped without moving
                // lastShakeTime, so continuous shaking counts about once per second.
                if(lastShakeTime + SHAKE_PAUSE > now)
                {
                    return;
                }

                // If SHAKE_RESET time has passed, restart the wave
                if(lastShakeTime + SHAKE_RESET < now)
                {
                    // After more than 3000 ms of quiet the count restarts. E.g. shakes at 0, 1200
                    // and 2500 ms report 1, 2, 3, and a shake at 6000 ms reports 1.
                    shakeCount = 0;
                }

                // All shake conditions are satisfied, increment shake count and notify the listener
                lastShakeTime = now;
                ++shakeCount;
                listener.onShake(shakeCount);
            }
        }
    }
}
