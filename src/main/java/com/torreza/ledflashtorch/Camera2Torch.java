/*
 * Toggles the flash through CameraManager.setTorchMode on the first id in the camera list, without
 * opening the camera itself. The id is chosen once, in the constructor. If the list is empty,
 * cameraId stays null and toggles end in a printed, swallowed exception; if the service is
 * missing, every toggle does nothing.
 */
package com.torreza.ledflashtorch;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

class Camera2Torch implements TorchControl
{
    private String cameraId;
    private final CameraManager cameraManager;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    Camera2Torch(Context context)
    {
        // Initialize toggle action
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try
        {
            if(cameraManager != null)
            {
                cameraId = cameraManager.getCameraIdList()[0];
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * TargetApi only silences lint. setTorchMode exists from API 23, so callers have to check the
     * API level first, for example with DeviceCapabilities.isMarshmallowOrLater.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void turnOff()
    {
        try
        {
            if(cameraManager != null)
            {
                cameraManager.setTorchMode(cameraId, false);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void turnOn()
    {
        try
        {
            if(cameraManager != null)
            {
                cameraManager.setTorchMode(cameraId, true);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
