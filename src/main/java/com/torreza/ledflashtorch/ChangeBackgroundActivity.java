/*
 * Builds the background chooser. It makes one BackgroundItem per background, in order from
 * background00 to background31, and hands the list and the premium and free label strings to
 * BackgroundAdapter in a vertical RecyclerView. The list is rebuilt on every onCreate and is held
 * only by the adapter. BackgroundListTest expects two things of a row tap: with the backgrounds
 * purchase it stores that row's portrait "on" drawable id as the chosen background; without it, it
 * opens the purchases screen.
 */
package com.torreza.ledflashtorch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the 32 backgrounds through BackgroundAdapter; background00 is free, the others premium.
 */
public class ChangeBackgroundActivity extends AppCompatActivity
{
    /**
     * Runs on each creation, so a recreated activity rebuilds the whole list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_background);

        // Insertion order is the adapter position, so position 5 is background05 and the count is
        // 32, which BackgroundListTest checks.
        List<BackgroundItem> backgroundItems = new ArrayList<>();
        // The portrait "on" drawable id doubles as the background's id: it is the value stored
        // when a row is chosen and the default MainActivity reads back. The boolean marks premium,
        // and only background00 passes false, so only its row shows the free label.
        backgroundItems.add(new BackgroundItem(R.drawable.background00_on_port, false));
        backgroundItems.add(new BackgroundItem(R.drawable.background01_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background02_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background03_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background04_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background05_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background06_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background07_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background08_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background09_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background10_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background11_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background12_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background13_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background14_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background15_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background16_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background17_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background18_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background19_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background20_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background21_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background22_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background23_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background24_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background25_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background26_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background27_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background28_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background29_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background30_on_port, true));
        backgroundItems.add(new BackgroundItem(R.drawable.background31_on_port, true));

        RecyclerView recyclerView = findViewById(R.id.recyclerViewBackgrounds);
        // A LinearLayoutManager with its default settings lays the rows out in one vertical
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The labels are read from this activity's resources here and passed in as plain strings.
        recyclerView.setAdapter(new BackgroundAdapter(this, backgroundItems, getString(R.string.premium), getString(R.string.free)));
    }
}
