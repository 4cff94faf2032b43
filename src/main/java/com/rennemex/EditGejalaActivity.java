/*
 * Edits one gejala row. The list screen passes the row's id and name as intent extras, which
 * prefill both fields, and save runs one update keyed on the id from the intent. The gejala list
 * is then rebuilt through GejalaActivity.obj and the screen closes.
 */
package com.rennemex;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class EditGejalaActivity extends Activity {
	SQLHelper dbHelper;
	EditText ededitgejalaid;
	EditText ededitgejalanama;
	Button btneditgejalasave;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_gejala);
		dbHelper = new SQLHelper(this);
		// The row is found by the id it had when the screen opened, so the id itself can change.
		final String id_gejala = getIntent().getStringExtra("id_gejala");
		ededitgejalaid = (EditText)findViewById(R.id.ededitgejalaid);
		ededitgejalanama = (EditText)findViewById(R.id.ededitgejalanama);
		ededitgejalaid.setText(id_gejala);
		ededitgejalanama.setText(getIntent().getStringExtra("nama_gejala"));
		btneditgejalasave = (Button)findViewById(R.id.btneditgejalasave);
		btneditgejalasave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				// Example: a row opened as 8 and saved as 9, Muntah becomes 9|Muntah rather than
				// gaining a second row. Pengetahuan rows that stored 8 are not changed by this
				// statement.
				db.execSQL("update gejala set id_gejala = ?, nama_gejala = ? where id_gejala = ?", new Object[]{ ededitgejalaid.getText().toString(), ededitgejalanama.getText().toString(), id_gejala });
				GejalaActivity.obj.RefreshList();
				finish();
			}
		});
	}
}
