/*
 * Adds a pengetahuan rule that pairs a penyakit with a gejala and stores two numbers, mb and md,
 * typed as text. Both choices come from spinners filled by FillSpinner, which the edit screen also
 * uses. The id arrays it returns are kept in fields, so on save each spinner's selected position
 * is turned back into the id stored in the row. The pengetahuan list is rebuilt through
 * PengetahuanActivity.obj before this screen closes.
 */
package com.rennemex;

import java.util.Arrays;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class AddPengetahuanActivity extends Activity {
	SQLHelper dbHelper;
	Spinner spnaddpengetahuanidpenyakit;
	Spinner spnaddpengetahuanidgejala;
	EditText edaddpengetahuanmb;
	EditText edaddpengetahuanmd;
	Button btnaddpengetahuansave;
	/**
	 * Ids in the same order as the spinner's items, so index n is the id of item n.
	 */
	String[] array_id_penyakit;
	String[] array_id_gejala;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_pengetahuan);
		dbHelper = new SQLHelper(this);
		spnaddpengetahuanidpenyakit = (Spinner)findViewById(R.id.spnaddpengetahuanidpenyakit);
		spnaddpengetahuanidgejala = (Spinner)findViewById(R.id.spnaddpengetahuanidgejala);
		array_id_penyakit = FillSpinner(dbHelper, spnaddpengetahuanidpenyakit, "penyakit", null);
		array_id_gejala = FillSpinner(dbHelper, spnaddpengetahuanidgejala, "gejala", null);
		edaddpengetahuanmb = (EditText)findViewById(R.id.edaddpengetahuanmb);
		edaddpengetahuanmd = (EditText)findViewById(R.id.edaddpengetahuanmd);
		btnaddpengetahuansave = (Button)findViewById(R.id.btnaddpengetahuansave);
		btnaddpengetahuansave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SQLiteDatabase db = dbHelper.getWritableDatabase();
				// id_pengetahuan is left out, so autoincrement gives it.
				db.execSQL("insert into pengetahuan (id_penyakit, id_gejala, mb, md) values (?, ?, ?, ?)", new Object[]{ array_id_penyakit[spnaddpengetahuanidpenyakit.getSelectedItemPosition()], array_id_gejala[spnaddpengetahuanidgejala.getSelectedItemPosition()], edaddpengetahuanmb.getText().toString(), edaddpengetahuanmd.getText().toString() });
				PengetahuanActivity.obj.RefreshList();
				finish();
			}
		});
	}

	/**
	 * Fills the spinner with the rows of penyakit or gejala, shown as their list screens show them
	 * ("A. Anemia"), selects the row whose id is selected (the first when none is), and returns the
	 * bare ids by position, since pengetahuan stores the ids alone.
	 */
	static String[] FillSpinner(SQLHelper dbHelper, Spinner spinner, String table, String selected) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM " + table, null);
		String[] array_id = new String[cursor.getCount()];
		String[] array_item = new String[cursor.getCount()];
		// array_id and array_item are filled at the same index, which keeps spinner position and
		// id in step; column 0 is the id and column 1 the name.
		for (int cc=0; cc < cursor.getCount(); cc++) {
			cursor.moveToPosition(cc);
			array_id[cc] = cursor.getString(0);
			array_item[cc] = cursor.getString(0) + ". " + cursor.getString(1);
		}
		cursor.close();
		spinner.setAdapter(new ArrayAdapter<String>(spinner.getContext(), android.R.layout.simple_spinner_item, array_item));
		// Example: with ids A, B, F, D and selected F, indexOf gives 2 and row 2 is selected. A
		// null or unknown id gives -1, which is raised to 0.
		spinner.setSelection(Math.max(0, Arrays.asList(array_id).indexOf(selected)));
		return array_id;
	}
}
