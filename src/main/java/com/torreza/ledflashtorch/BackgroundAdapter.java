/*
 * Fills a RecyclerView with background choices, each row showing a thumbnail, an on/off switch
 * icon marking the current choice and a free or premium label. The current choice is held in
 * selectedBackgroundId. It is read from SharedPreferences on the first bind and overwritten when a
 * row is tapped. A tap selects and saves only when one of the InAppBillingActivity purchase flags
 * is set; otherwise it opens InAppBillingActivity. After a selection, notifyDataSetChanged makes
 * RecyclerView rebind the rows, so each switch icon is recomputed from the new value.
 */
package com.torreza.ledflashtorch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder>
{
    /**
     * Used for preferences, string lookups and starting the billing activity; every use checks it
     * for null first.
     */
    private Context context = null;
    /**
     * -1 means not loaded yet; onBindViewHolder replaces it with the stored id the first time it
     * sees -1.
     */
    private int selectedBackgroundId = -1;
    private final List<BackgroundItem> backgroundItems;
    private final String premiumLabel;
    private final String freeLabel;

    public BackgroundAdapter(Context context, List<BackgroundItem> backgroundItems, String premiumLabel, String freeLabel)
    {
        this.backgroundItems = backgroundItems;
        this.premiumLabel = premiumLabel;
        this.freeLabel = freeLabel;
        this.context = context;
    }

    /**
     * Writes the id under the background-id preference key only when a purchase flag allows the
     * choice. commit writes synchronously, so the value is stored before the click handler
     * continues.
     */
    private void saveSelectedBackground(int backgroundId)
    {
        if(InAppBillingActivity.purchasedNoAdsBackgrounds || InAppBillingActivity.purchasedPremium)
        {
            if(context != null)
            {
                SharedPreferences sharedPreferences = context.getSharedPreferences(
                    context.getString(R.string.shared_preferences),
                    Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt(context.getString(R.string.shared_preferences_background_id), backgroundId);
                editor.commit();
            }
        }
    }

    /**
     * Returns the stored id, or background00_on_port when nothing was saved, so a fresh install
     * starts with the first background selected. With no context it returns -1, which keeps
     * selectedBackgroundId unloaded so the next bind tries again.
     */
    private int loadSelectedBackground()
    {
        if(context != null)
        {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.shared_preferences),
                Context.MODE_PRIVATE);
            return sharedPreferences.getInt(
                context.getString(R.string.shared_preferences_background_id),
                R.drawable.background00_on_port);
        }

        return -1;
    }
    
    @Override
    public int getItemCount()
    {
        return backgroundItems.size();
    }

    @Override
    public void onBindViewHolder(BackgroundAdapter.BackgroundViewHolder holder, final int position)
    {
        // Picasso loads the row's drawable resource id as the thumbnail; the same id is the value
        // compared against the selection below.
        Picasso.get()//
        .load(backgroundItems.get(position).backgroundId)//
        .into(holder.imageView);

        if(selectedBackgroundId == -1)
        {
            selectedBackgroundId = loadSelectedBackground();
        }

        boolean premium = backgroundItems.get(position).premium;
        // Only the row whose backgroundId equals the selection gets switch_on. For example, with
        // the selection at background03_on_port, only the row holding that id shows on and every
        // other row shows off.
        Picasso.get()//
        .load(selectedBackgroundId == backgroundItems.get(position).backgroundId ?//
            R.mipmap.switch_on : R.mipmap.switch_off)//
        .into(holder.chosenButton);
        holder.freeOrPremiumText.setText(premium ? premiumLabel : freeLabel);


        // Any exception or OutOfMemoryError while the click listener is being set up is swallowed,
        // so the row is still drawn but may have no click listener.
        try
        {
            // The click target is the imageView's grandparent, so this depends on the view nesting
            // in change_background_item; if that ancestor is not a LinearLayout, the row gets no
            // click listener.
            ViewParent parent = holder.imageView.getParent().getParent();
            if(parent instanceof LinearLayout)
            {
                LinearLayout buttonSelect = (LinearLayout) parent;
                // position is captured as a final value at bind time. Because notifyDataSetChanged
                // rebinds the rows, each listener is replaced with one built for the row's current
                // position.
                buttonSelect.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Select or display billing for premium themes
                        if(InAppBillingActivity.purchasedNoAdsBackgrounds ||//
                            InAppBillingActivity.purchasedPremium)
                        {
                            // Change the current background instantly
                            selectedBackgroundId = backgroundItems.get(position).backgroundId;

                            // Save the new background Id to file as number
                            saveSelectedBackground(selectedBackgroundId);

                            // Refresh the chosen button
                            for(int i = 0; i < backgroundItems.size(); ++i)
                            {
                                Picasso.get().load(//
                                    selectedBackgroundId == backgroundItems.get(position).backgroundId ?//
                                        R.mipmap.switch_on : R.mipmap.switch_off).into(holder.chosenButton);
                            }

                            // Notify adapter of selection change
                            notifyDataSetChanged();
                        }
                        else
                        {
                            // Redirect to In-App billing
                            if(context != null)
                            {
                                Intent inAppBillingIntent = new Intent(context, InAppBillingActivity.class);
                                context.startActivity(inAppBillingIntent);
                            }
                        }
                    }
                });
            }
        }
        catch(Exception | OutOfMemoryError e)
        {
            // Ignore failures while setting up the item
        }
    }

    /**
     * Inflates change_background_item without attaching it, because RecyclerView attaches the row
     * itself.
     */
    @Override
    public BackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflate the XML layout
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_background_item, parent, false);
        return new BackgroundViewHolder(view);
    }

    /**
     * Looks up the three child views by id once per inflated row, so binds don't search the
     * hierarchy again; an id missing from the layout leaves its field null.
     */
    public class BackgroundViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView imageView;
        public final ImageButton chosenButton;
        public final TextView freeOrPremiumText;

        public BackgroundViewHolder(View view)
        {
            super(view);
            imageView = view.findViewById(R.id.imageViewBackground);
            chosenButton = view.findViewById(R.id.buttonChosen);
            freeOrPremiumText = view.findViewById(R.id.textViewFreeOrPremium);
        }
    }
}
