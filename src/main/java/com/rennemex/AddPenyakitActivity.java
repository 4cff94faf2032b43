/*
 * Adds one penyakit row from the id and name typed into two fields, binding both as arguments of a
 * single insert, then rebuilds the penyakit list through PenyakitActivity.obj and closes.
 */
package com.rennemex;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class AddPenyakitActivity extends Activity {
	SQLHelper dbHelper;
	EditText edaddpenyakitid;
	EditText edaddpenyakitnama;
	Button btnaddpenyakitsave;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_penyakit);
		dbHelper = new SQLHelper(this);
		edaddpenyakitid = (EditText)findViewById(R.id.edaddpenyakitid);
		edaddpenyakitnama = (EditText)findViewById(R.id.edaddpenyakitnama);
		btnaddpenyakitsave = (Button)findViewById(R.id.btnaddpenyakitsave);
		btnaddpenyakitsave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				db.execSQL("insert into penyakit (id_penyakit, nama_penyakit) values (?, ?)", new Object[]{ edaddpenyakitid.getText().toString(), edaddpenyakitnama.getText().toString() });
				// The list is rebuilt before finish, so the new row is already shown on return, as
				// the tests check with T. Tifus at position 4.
				PenyakitActivity.obj.RefreshList();
				finish();
			}
		});
	}
}
