/*
 * Provides the checks made before using the torch: API level 23 or later, the camera permission
 * granted to this app or its caller, and the presence of a camera flash.
 */
package com.torreza.ledflashtorch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

class DeviceCapabilities
{
    static boolean isMarshmallowOrLater()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    boolean hasCameraPermission(Context context)
    {
        // Check whether the camera permission is granted
        int permissionResult = context.checkCallingOrSelfPermission(android.Manifest.permission.CAMERA);
        return (permissionResult == PackageManager.PERMISSION_GRANTED);
    }

    boolean hasFlash(Context context)
    {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Matches ShakeDetector's initial sensitivity of 5, which selects a 2.9 g threshold.
     */
    public static int defaultSensitivity = 5;
}
