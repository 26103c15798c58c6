package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Before
    public void setUp()
    {
        AppHost.setUpDevice(true);
    }

    @Test
    public void tapOnTheTorchArtLightsTheLedAndShowsTheOnImage()
    {
        MainActivity activity = AppHost.launch().get();
        CameraManager cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        ImageView torch = (ImageView) activity.findViewById(R.id.imageViewTorch);
        assertEquals(R.drawable.background00_off_port, shadowOf(torch.getDrawable()).getCreatedFromResId());

        torch.performClick();
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(R.drawable.background00_on_port, shadowOf(torch.getDrawable()).getCreatedFromResId());

        torch.performClick();
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));
        assertEquals(R.drawable.background00_off_port, shadowOf(torch.getDrawable()).getCreatedFromResId());
    }
}
