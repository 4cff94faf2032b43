/*
 * Opens the admin menu, whose three buttons start the gejala, penyakit and pengetahuan list
 * screens.
 */
package com.rennemex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class AdminActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_admin);
		open(R.id.btnadmingejala, GejalaActivity.class);
		open(R.id.btnadminpenyakit, PenyakitActivity.class);
		open(R.id.btnadminpengetahuan, PengetahuanActivity.class);
	}

	// Each button starts the list screen that it names.
	private void open(int id, final Class<?> screen) {
		((Button)findViewById(id)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The class is captured as final so the listener can start it later; the intent
				// carries no extras.
				startActivity(new Intent(AdminActivity.this, screen));
			}
		});
	}
}
