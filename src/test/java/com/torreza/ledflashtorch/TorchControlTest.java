/*
 * Drives both torch classes and the background lookup against Robolectric's shadow camera
 * services. The Camera1 test checks that turnOn opens a camera in torch mode and starts its
 * preview, and that turnOff stops the preview, releases the camera and clears the field. The
 * Camera2 test checks that turnOn does nothing when the camera appears only after construction.
 * The last test checks the fallback for an unknown background.
 */
package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TorchControlTest
{
    @Test
    public void camera1TorchHoldsTheCameraOnlyWhileLit() throws Exception
    {
        Camera1Torch torch = new Camera1Torch();
        // Reflection ties this test to the private field name camera, so renaming that field
        // breaks the lookup.
        Field cameraField = Camera1Torch.class.getDeclaredField("camera");
        cameraField.setAccessible(true);

        torch.turnOn();
        Camera camera = (Camera) cameraField.get(torch);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());

        torch.turnOff();
        assertFalse(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).isReleased());
        assertNull(cameraField.get(torch));
    }

    @Test
    public void camera2TorchWithoutACameraLeavesTheTorchOff() throws Exception
    {
        Context context = AppHost.application();
        Camera2Torch torch = new Camera2Torch(context);

        // A camera that comes later is not the one the torch chose: it has none.
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // This camera is added after the constructor has run, so the torch was built with no
        // camera to choose.
        shadowOf(cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        // Forcing the torch mode off gives a known starting state, so the assertion below shows
        // that turnOn did not change it.
        cameraManager.setTorchMode("0", false);

        torch.turnOn();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
    }

    @Test
    public void anUnknownBackgroundFallsBackToBackground00()
    {
        // -1 is an id that no background has, so the lookup falls back to background00's four
        // drawables.
        BackgroundInfo background = BackgroundRegistry.findBackground(-1);
        assertEquals(R.drawable.background00_on_port, background.portraitOn);
        assertEquals(R.drawable.background00_off_port, background.portraitOff);
        assertEquals(R.drawable.background00_on_land, background.landscapeOn);
        assertEquals(R.drawable.background00_off_land, background.landscapeOff);
    }
}
