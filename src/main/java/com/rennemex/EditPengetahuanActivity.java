/*
 * Edits one pengetahuan rule whose id, penyakit id, gejala id, mb and md arrive as intent extras.
 * FillSpinner fills both spinners and preselects the ids from the extras. Its returned id arrays
 * turn the positions chosen at save back into ids. The update is keyed on the id from the intent,
 * then the pengetahuan list is rebuilt and the screen closes.
 */
package com.rennemex;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class EditPengetahuanActivity extends Activity {
	SQLHelper dbHelper;
	EditText ededitpengetahuanid;
	Spinner spneditpengetahuanidpenyakit;
	Spinner spneditpengetahuanidgejala;
	EditText ededitpengetahuanmb;
	EditText ededitpengetahuanmd;
	Button btneditpengetahuansave;
	String[] array_id_penyakit;
	String[] array_id_gejala;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_pengetahuan);
		dbHelper = new SQLHelper(this);
		final String id_pengetahuan = getIntent().getStringExtra("id_pengetahuan");
		ededitpengetahuanid = (EditText)findViewById(R.id.ededitpengetahuanid);
		// The id is only shown; save never reads this field back, so text typed here is not
		// stored.
		ededitpengetahuanid.setText(id_pengetahuan);
		spneditpengetahuanidpenyakit = (Spinner)findViewById(R.id.spneditpengetahuanidpenyakit);
		spneditpengetahuanidgejala = (Spinner)findViewById(R.id.spneditpengetahuanidgejala);
		// If the extra's id is no longer in the table, as after its penyakit is deleted,
		// FillSpinner selects row 0 and saving stores that row's id.
		array_id_penyakit = AddPengetahuanActivity.FillSpinner(dbHelper, spneditpengetahuanidpenyakit, "penyakit", getIntent().getStringExtra("id_penyakit"));
		array_id_gejala = AddPengetahuanActivity.FillSpinner(dbHelper, spneditpengetahuanidgejala, "gejala", getIntent().getStringExtra("id_gejala"));
		ededitpengetahuanmb = (EditText)findViewById(R.id.ededitpengetahuanmb);
		ededitpengetahuanmd = (EditText)findViewById(R.id.ededitpengetahuanmd);
		// mb and md are prefilled, so fields left alone keep their values; in the tests md stays
		// 0.3 when only mb is changed.
		ededitpengetahuanmb.setText(getIntent().getStringExtra("mb"));
		ededitpengetahuanmd.setText(getIntent().getStringExtra("md"));
		btneditpengetahuansave = (Button)findViewById(R.id.btneditpengetahuansave);
		btneditpengetahuansave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				db.execSQL("update pengetahuan set id_penyakit = ?, id_gejala = ?, mb = ?, md = ? where id_pengetahuan = ?", new Object[]{ array_id_penyakit[spneditpengetahuanidpenyakit.getSelectedItemPosition()], array_id_gejala[spneditpengetahuanidgejala.getSelectedItemPosition()], ededitpengetahuanmb.getText().toString(), ededitpengetahuanmd.getText().toString(), id_pengetahuan });
				PengetahuanActivity.obj.RefreshList();
				finish();
			}
		});
	}
}
