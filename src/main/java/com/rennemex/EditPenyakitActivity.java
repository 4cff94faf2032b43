/*
 * Edits one penyakit row. The id and name from the intent extras prefill the fields, and save runs
 * a single update keyed on the id from the intent. It then rebuilds the penyakit list through
 * PenyakitActivity.obj and closes.
 */
package com.rennemex;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class EditPenyakitActivity extends Activity {
	SQLHelper dbHelper;
	EditText ededitpenyakitid;
	EditText ededitpenyakitnama;
	Button btneditpenyakitsave;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_penyakit);
		dbHelper = new SQLHelper(this);
		// The row is found by the id it had when the screen opened, so the id itself can change.
		final String id_penyakit = getIntent().getStringExtra("id_penyakit");
		ededitpenyakitid = (EditText)findViewById(R.id.ededitpenyakitid);
		ededitpenyakitnama = (EditText)findViewById(R.id.ededitpenyakitnama);
		ededitpenyakitid.setText(id_penyakit);
		ededitpenyakitnama.setText(getIntent().getStringExtra("nama_penyakit"));
		btneditpenyakitsave = (Button)findViewById(R.id.btneditpenyakitsave);
		btneditpenyakitsave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				// When only the name changes, the id binds to the same value in both places, so
				// the row keeps its id, as with T becoming T|Tipes in the tests. A changed id
				// leaves pengetahuan rows with the old id untouched.
				db.execSQL("update penyakit set id_penyakit = ?, nama_penyakit = ? where id_penyakit = ?", new Object[]{ ededitpenyakitid.getText().toString(), ededitpenyakitnama.getText().toString(), id_penyakit });
				PenyakitActivity.obj.RefreshList();
				finish();
			}
		});
	}
}
