/*
 * Shows the info screen: it reverses the text of the version and support title views in place, and
 * writes a fixed number into the version code view when that view is present.
 */
package com.torreza.ledflashtorch;

import android.os.Bundle;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Info extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		
		TextView version_title = findViewById(R.id.version_title);
		version_title.setText(new StringBuilder(version_title.getText().toString()).reverse().toString());
		
		TextView version = findViewById(R.id.version_code);
		if(version != null)
			version.setText(String.valueOf(5));
		
		TextView support_title = findViewById(R.id.support_title);
		support_title.setText(new StringBuilder(support_title.getText().toString()).reverse().toString());

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// Returning true shows the options menu, even though nothing is added to it.
		super.onCreateOptionsMenu(menu);
		return true;
		
	}

}
