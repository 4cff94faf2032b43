/*
 * Adds one gejala row from the id and name typed into two fields, then rebuilds the gejala list
 * and closes. Both values are bound arguments of a single insert, so text with quotes is stored as
 * typed.
 */
package com.rennemex;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class AddGejalaActivity extends Activity {
	SQLHelper dbHelper;
	EditText edaddgejalaid;
	EditText edaddgejalanama;
	Button btnaddgejalasave;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_gejala);
		dbHelper = new SQLHelper(this);
		edaddgejalaid = (EditText)findViewById(R.id.edaddgejalaid);
		edaddgejalanama = (EditText)findViewById(R.id.edaddgejalanama);
		btnaddgejalasave = (Button)findViewById(R.id.btnaddgejalasave);
		btnaddgejalasave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				db.execSQL("insert into gejala (id_gejala, nama_gejala) values (?, ?)", new Object[]{ edaddgejalaid.getText().toString(), edaddgejalanama.getText().toString() });
				// Rebuilds the list on the GejalaActivity instance held in its static obj field
				// before this screen closes, so the new row is already listed on return.
				GejalaActivity.obj.RefreshList();
				finish();
			}
		});
	}
}
