/*
 * Robolectric tests of the background list opened from MainActivity. Without the
 * no-ads-and-backgrounds purchase, tapping a premium row opens the purchases screen and stores
 * nothing. With it, a tap stores the row's id and moves the switch images, and MainActivity shows
 * that background once resumed. Each test launches MainActivity on the device AppHost fakes.
 * tearDown resets the static purchase flag that the paid test sets, since the runner does not
 * reset static state between tests.
 */
package com.torreza.ledflashtorch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BackgroundListTest
{
    /**
     * Kept as the controller so that openList can pause it and the paid test can resume it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception
    {
        AppHost.setUpDevice();
        main = AppHost.launch();
    }

    @After
    public void tearDown()
    {
        InAppBillingActivity.purchasedNoAdsBackgrounds = false;
    }

    private ChangeBackgroundActivity openList()
    {
        ChangeBackgroundActivity list = AppHost.open(main.get(), R.id.buttonBackgrounds, ChangeBackgroundActivity.class).get();
        // Pausing matches the lifecycle of the list covering the main screen, so the later
        // resume() runs onResume and redraws the torch.
        main.pause();
        return list;
    }

    /**
     * Scrolls to the position and drains the main looper so the RecyclerView lays out and binds a
     * holder there; rows that were never bound have no holder to return.
     */
    private static BackgroundAdapter.BackgroundViewHolder row(ChangeBackgroundActivity list, int position)
    {
        RecyclerView recyclerView = list.findViewById(R.id.recyclerViewBackgrounds);
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (BackgroundAdapter.BackgroundViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
    }

    /**
     * Picasso delivers on the main looper: waits until the view shows the given image.
     */
    private static boolean shows(ImageView view, int image) throws InterruptedException
    {
        // Polls up to 300 times, each round a 10 ms real sleep plus 250 ms of looper time, since
        // the bitmap arrives after off-thread decoding. It returns false instead of failing so
        // that the caller's assert reports it.
        for(int i = 0; i < 300; i++)
        {
            if(view.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId() == image)
            {
                return true;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        return false;
    }

    @Test
    public void unpaidTheListShowsAllBackgroundsAndATapOpensThePurchases() throws Exception
    {
        ChangeBackgroundActivity list = openList();
        RecyclerView recyclerView = list.findViewById(R.id.recyclerViewBackgrounds);
        // 32 rows, one per item that ChangeBackgroundActivity builds.
        assertEquals(32, recyclerView.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.free), row(list, 0).freeOrPremiumText.getText().toString());
        assertTrue(shows(row(list, 0).chosenButton, R.mipmap.switch_on));
        assertEquals(list.getString(R.string.premium), row(list, 1).freeOrPremiumText.getText().toString());
        assertTrue(shows(row(list, 1).chosenButton, R.mipmap.switch_off));

        ((View) row(list, 5).imageView.getParent().getParent()).performClick();
        // Row 5 is premium and unpaid; its clickable view is two parents up from the image, and
        // tapping it starts InAppBillingActivity.
        assertEquals(InAppBillingActivity.class.getName(),
            shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        Context context = AppHost.application();
        // Nothing is written, so the background-id key is absent, not merely holding another
        // value.
        assertFalse(context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE)
            .contains(context.getString(R.string.shared_preferences_background_id)));
    }

    @Test
    public void paidATapChoosesTheBackgroundAndMainActivityShowsIt() throws Exception
    {
        // Feeds the purchase straight into onPurchasesUpdated; this sku sets
        // InAppBillingActivity.purchasedNoAdsBackgrounds, which tearDown clears.
        InAppBillingActivity billing = Robolectric.buildActivity(InAppBillingActivity.class).setup().get();
        billing.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK), Collections.singletonList(
            new Purchase("no_ads_yes_backgrounds", Purchase.PurchaseState.PURCHASED, "token", false)));

        ChangeBackgroundActivity list = openList();
        ((View) row(list, 5).imageView.getParent().getParent()).performClick();
        // The switch moves: row 5 is now on and row 0, the default, is off.
        assertTrue(shows(row(list, 5).chosenButton, R.mipmap.switch_on));
        assertTrue(shows(row(list, 0).chosenButton, R.mipmap.switch_off));
        Context context = AppHost.application();
        // The stored id is row 5's portrait "on" drawable; the -1 default makes a missing key fail
        // the assert.
        assertEquals(R.drawable.background05_on_port,
            context.getSharedPreferences(context.getString(R.string.shared_preferences), Context.MODE_PRIVATE)
                .getInt(context.getString(R.string.shared_preferences_background_id), -1));

        // Finishing the list and resuming MainActivity runs refreshTorchImage, so the still-off
        // torch shows background05's off image, and a tap switches it to the on image.
        list.finish();
        main.resume();
        ImageView torch = (ImageView) main.get().findViewById(R.id.imageViewTorch);
        assertEquals(R.drawable.background05_off_port, shadowOf(torch.getDrawable()).getCreatedFromResId());
        torch.performClick();
        assertEquals(R.drawable.background05_on_port, shadowOf(torch.getDrawable()).getCreatedFromResId());
    }
}
