/*
 * Main screen that switches the camera LED and keeps the torch artwork in step with it. A tap on
 * the torch image goes through onToggle, and so does a shake, reported by the bound
 * ForegroundService because this activity registers itself as its callback. onToggle flips
 * torchOn, drives the TorchControl and redraws the image from the stored background. onCreate both
 * starts and binds the service; on connect the activity pushes the seek bar's sensitivity, and
 * later seek bar moves are forwarded only while bound. onDestroy clears the callback before
 * unbinding.
 */
package com.torreza.ledflashtorch;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The start: the torch art toggles the LED, ForegroundService toggles it on each shake, and one
 * control each sets the shake sensitivity, the screen-off time and opens the other screens.
 */
public class MainActivity extends AppCompatActivity implements TorchToggleListener
{
    private final DeviceCapabilities deviceCapabilities = new DeviceCapabilities();
    private final OrientationResources orientationResources = new OrientationResources();
    /**
     * Chosen once in onCreate: Camera2Torch from Marshmallow on, Camera1Torch before that.
     */
    private TorchControl torchControl = null;
    /**
     * The LED state as this activity last set it; it starts false and every onToggle that passes
     * the flash check flips it. It picks both the camera call and which image shows.
     */
    private boolean torchOn = false;
    private ImageView torchImage = null;
    private SeekBar sensitivityBar = null;
    /**
     * Set only between connect and disconnect. Uses outside the connection callbacks check it for
     * null, because seek bar changes can come before the binding connects.
     */
    private ForegroundService foregroundService = null;

    private final ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder)
        {
            foregroundService = ((ForegroundService.LocalBinder) binder).getService();
            foregroundService.setCallback(MainActivity.this);
            // Sends the current progress on connect, because moves made before connecting were
            // dropped by the null check in the seek bar listener.
            foregroundService.notifyListener(sensitivityBar.getProgress());
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            foregroundService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        torchControl = DeviceCapabilities.isMarshmallowOrLater() ? new Camera2Torch(this) : new Camera1Torch();
        // Asks only when the permission is missing, and onCreate carries on without waiting for
        // the answer.
        if(!deviceCapabilities.hasCameraPermission(this))
        {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 1);
        }

        torchImage = findViewById(R.id.imageViewTorch);
        torchImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onToggle();
            }
        });

        sensitivityBar = findViewById(R.id.seekBarSensitivity);
        // Set before the listener is attached, so this starting value is not forwarded here;
        // onServiceConnected sends it instead.
        sensitivityBar.setProgress(DeviceCapabilities.defaultSensitivity);
        sensitivityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if(foregroundService != null)
                {
                    foregroundService.notifyListener(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
            }
        });

        final SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        CheckBox fiveMinsCheckBox = findViewById(R.id.checkBoxFiveMins);
        // Defaults to ticked when nothing is stored; MainActivityTest expects five-minute
        // screen-off behaviour with that default.
        fiveMinsCheckBox.setChecked(sharedPreferences.getBoolean(getString(R.string.shared_pref_five_mins_when_screen_off), true));
        fiveMinsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // commit() writes synchronously, so the new value is stored before the listener
                // returns.
                sharedPreferences.edit().putBoolean(getString(R.string.shared_pref_five_mins_when_screen_off), isChecked).commit();
            }
        });

        // These screens return no result, so anything they change, such as the chosen background,
        // is picked up in onResume.
        openOnClick(R.id.buttonBulb, BulbScreen.class);
        openOnClick(R.id.buttonWhite, WhiteSmartphone.class);
        openOnClick(R.id.buttonColour, ColorfulSmartphone.class);
        openOnClick(R.id.buttonBackgrounds, ChangeBackgroundActivity.class);
        openOnClick(R.id.buttonPurchases, InAppBillingActivity.class);
        openOnClick(R.id.buttonInfo, Info.class);

        Intent serviceIntent = new Intent(this, ForegroundService.class);
        // The extra carries the text that MainActivityTest reads back from the service's
        // foreground notification.
        serviceIntent.putExtra("inputExtra", getString(R.string.shake_to_toggle));
        // Started first so the service runs in the foreground, then bound so serviceConnection
        // receives its instance; BIND_AUTO_CREATE creates it if the start has not done so yet.
        ContextCompat.startForegroundService(this, serviceIntent);
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The class parameter is final so that the anonymous listener can capture it.
     */
    private void openOnClick(int buttonId, final Class<?> activityClass)
    {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startActivity(new Intent(MainActivity.this, activityClass));
            }
        });
    }

    /**
     * Shows the chosen background's "on" or "off" image for the orientation.
     */
    private void refreshTorchImage()
    {
        // Falls back to background00's portrait "on" id when no background is stored;
        // BackgroundRegistry looks up the four images for that id.
        SharedPreferences sharedPreferences = getSharedPreferences(getString(R.string.shared_preferences), Context.MODE_PRIVATE);
        BackgroundInfo background = BackgroundRegistry.findBackground(sharedPreferences.getInt(
            getString(R.string.shared_preferences_background_id),
            R.drawable.background00_on_port));
        // For example, with background05 stored and the torch off, the off pair is passed, and
        // OrientationResources shows background05_off_port in portrait, as BackgroundListTest
        // checks.
        orientationResources.setImageForOrientation(torchImage,
            torchOn ? background.portraitOn : background.portraitOff,
            torchOn ? background.landscapeOn : background.landscapeOff);
    }

    @Override
    public void onToggle()
    {
        // Without a flash only a toast is shown, so torchOn and the image stay as they were.
        if(!deviceCapabilities.hasFlash(this))
        {
            Toast.makeText(this, getString(R.string.no_flash), Toast.LENGTH_SHORT).show();
            return;
        }

        // Flipped before the torch call so that both the branch below and refreshTorchImage see
        // the new state.
        torchOn = !torchOn;
        if(torchOn)
        {
            torchControl.turnOn();
        }
        else
        {
            torchControl.turnOff();
        }
        refreshTorchImage();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The chosen background may have changed in the background list.
        refreshTorchImage();
    }

    @Override
    protected void onDestroy()
    {
        // The callback is cleared first so that a later shake no longer reaches this activity;
        // MainActivityTest expects such a shake to stop the service instead.
        if(foregroundService != null)
        {
            foregroundService.setCallback(null);
        }
        // Unbinds even if the connection never completed, since onCreate always called
        // bindService.
        unbindService(serviceConnection);
        super.onDestroy();
    }
}
