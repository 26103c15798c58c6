/*
 * Drives the flash through the legacy android.hardware.Camera API. turnOn first calls turnOff,
 * then opens the back camera, sets torch flash mode and starts the preview. turnOff sets flash
 * mode off, stops the preview and, in a finally block, releases the camera and clears the field.
 * The open camera is kept in the field between the two calls, so the flash stays lit only while
 * this object holds it.
 */
package com.torreza.ledflashtorch;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;

public class Camera1Torch implements TorchControl
{
    private Camera camera;

    /**
     * Returns the index of the first back-facing camera, or 0 when none faces back or there are no
     * cameras. With no cameras, Camera.open fails, the RuntimeException is caught and turnOn
     * leaves the flash off.
     */
    private int findBackCameraId()
    {
        int camId = 0;
        int numberOfCameras = Camera.getNumberOfCameras();

        for(int i = 0; i < numberOfCameras; i++)
        {
            CameraInfo info = new CameraInfo();
            Camera.getCameraInfo(i, info);

            if(info.facing == CameraInfo.CAMERA_FACING_BACK)
            {
                camId = i;
                break;
            }
        }

        return camId;
    }

    @Override
    public void turnOff()
    {
        try
        {
            if(camera != null)
            {
                Parameters params = camera.getParameters();
                params.setFlashMode(Parameters.FLASH_MODE_OFF);

                // Turn off the flash
                camera.setParameters(params);
                camera.stopPreview();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if(camera != null)
            {
                // Release the camera, also when switching the flash off failed
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    public void turnOn()
    {
        try
        {
            turnOff();
            // turnOff has just released the camera and cleared the field, so this always opens a
            // fresh camera.
            if(camera == null)
            {
                try
                {
                    camera = Camera.open(findBackCameraId());
                }
                catch(RuntimeException e)
                {
                    System.out.println("Runtime error while opening camera!");
                }
            }

            if(camera != null)
            {
                Parameters params = camera.getParameters();
                params.setFlashMode(Parameters.FLASH_MODE_TORCH);

                // Turn on the flash
                camera.setParameters(params);
                camera.startPreview();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
