/*
 * Sets up the device, launches MainActivity through AppHost and walks its view tree depth-first
 * from the content root. For each view it prints one line, with the class name and whichever of
 * id, text, checked state, progress and image name apply, indented two spaces per level.
 */
package com.torreza.ledflashtorch;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command, not a test (mvn test leaves it out): opens the app as Android does, under
 * Robolectric, and prints each visible view of MainActivity with its id, text and image.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        AppHost.setUpDevice();
        MainActivity activity = AppHost.launch().get();
        System.out.println("MainActivity shows:");
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent)
    {
        // Returning here also skips every child, so nothing inside a hidden or gone group is
        // printed.
        if(view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if(view.getId() != View.NO_ID)
        {
            // The id is printed as its resource entry name, not as the number.
            line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if(view instanceof TextView)
        {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        // A CompoundButton is also a TextView, so its line carries both text= and checked=.
        if(view instanceof CompoundButton)
        {
            line.append(" checked=").append(((CompoundButton) view).isChecked());
        }
        if(view instanceof ProgressBar)
        {
            line.append(" level=").append(((ProgressBar) view).getProgress());
        }
        // An ImageView with no drawable set prints no image field.
        if(view instanceof ImageView && ((ImageView) view).getDrawable() != null)
        {
            // Robolectric's drawable shadow keeps the resource id the drawable was loaded from,
            // and its entry name is printed.
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            line.append(" image=").append(view.getResources().getResourceEntryName(image));
        }
        System.out.println(line);
        if(view instanceof ViewGroup)
        {
            for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                // Each level adds two spaces: a child of the content root is indented by two, and
                // its own child by four.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
