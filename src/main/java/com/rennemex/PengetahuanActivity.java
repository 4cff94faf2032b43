/*
 * Lists every row of the pengetahuan table, with the penyakit and gejala names joined in, and lets
 * the user add, edit or delete rows. RefreshList re-runs the join, copies each row into parallel
 * arrays indexed by list position and rebuilds the adapter. The row-click dialog reads those
 * arrays at the tapped position. Delete removes the row and calls RefreshList again, while Edit
 * passes all five stored values to another activity as string extras.
 */
package com.rennemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

public class PengetahuanActivity extends Activity {
	SQLHelper dbHelper;
	ListView listpengetahuan;
	protected Cursor cursor;
	Button btnpengetahuanadd;
	/**
	 * Parallel arrays rebuilt by RefreshList with one entry per query row, so index i matches list
	 * position i in the adapter built from array_pengetahuan.
	 */
	String[] array_id_pengetahuan;
	String[] array_id_penyakit;
	String[] array_id_gejala;
	String[] array_mb;
	String[] array_md;
	String[] array_pengetahuan;
	/**
	 * Assigned in each onCreate, so it refers to the most recently created instance and any class
	 * can reach it.
	 */
	public static PengetahuanActivity obj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pengetahuan);
		
		obj=this;
		dbHelper = new SQLHelper(this);
		btnpengetahuanadd = (Button)findViewById(R.id.btnpengetahuanadd);
		btnpengetahuanadd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		    	Intent i=new Intent(PengetahuanActivity.this,AddPengetahuanActivity.class);
				startActivity(i);
			}
		});
		
		RefreshList();
	}
	
	public void RefreshList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The LEFT JOINs keep pengetahuan rows whose id_penyakit or id_gejala matches nothing.
		// Columns are read by index. Indexes 0 to 4 come from pengetahuan.* and are read as the
		// row id, the two foreign ids, mb and md. Indexes 5 and 6 are the two names only while
		// pengetahuan has exactly five columns; one more column there would shift each name by one
		// index.
		cursor = db.rawQuery("SELECT pengetahuan.*, penyakit.nama_penyakit, gejala.nama_gejala FROM pengetahuan LEFT JOIN penyakit ON penyakit.id_penyakit = pengetahuan.id_penyakit LEFT JOIN gejala ON gejala.id_gejala = pengetahuan.id_gejala" , null);
		array_id_pengetahuan = new String[cursor.getCount()];
		array_id_penyakit = new String[cursor.getCount()];
		array_id_gejala = new String[cursor.getCount()];
		array_mb = new String[cursor.getCount()];
		array_md = new String[cursor.getCount()];
		array_pengetahuan = new String[cursor.getCount()];
		cursor.moveToFirst();
		for (int cc=0; cc < cursor.getCount(); cc++) {
			cursor.moveToPosition(cc);
			// These five columns must be non-NULL, since calling toString on a null getString
			// result throws. Columns 5 and 6 skip toString, so they tolerate NULL.
			array_id_pengetahuan[cc] = cursor.getString(0).toString();
			array_id_penyakit[cc] = cursor.getString(1).toString();
			array_id_gejala[cc] = cursor.getString(2).toString();
			array_mb[cc] = cursor.getString(3).toString();
			array_md[cc] = cursor.getString(4).toString();
			// Each item shows two lines, such as "4. Flu/Batuk" then "MB = 0.8 , MD = 0.2". When a
			// LEFT JOIN finds no match, getString(5) or getString(6) is null, and the row shows
			// "null" in place of that name.
			array_pengetahuan[cc] = (cursor.getString(0).toString() + ". " + (cursor.getString(5) + "/"+cursor.getString(6))+"\nMB = "+(cursor.getString(3).toString())+" , MD = "+(cursor.getString(4).toString()));
		}
		cursor.close();
		listpengetahuan = (ListView)findViewById(R.id.listpengetahuan);
		listpengetahuan.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, array_pengetahuan));
		listpengetahuan.setSelected(true);
		listpengetahuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				// Copied into a final local so the dialog's listener, which runs later, can still
				// use the tapped position.
				final int posisi = arg2;
				final CharSequence[] dialogitem = {"Edit", "Delete"};
				final AlertDialog.Builder builder = new AlertDialog.Builder(PengetahuanActivity.this);
			    builder.setTitle("Pilih ?");
			    builder.setItems(dialogitem, new DialogInterface.OnClickListener() {
        	    public void onClick(DialogInterface dialog, int item) {
            	switch(item){
                case 0 :
                	Intent i = new Intent(getApplicationContext(), EditPengetahuanActivity.class);
				    i.putExtra("id_pengetahuan", array_id_pengetahuan[posisi]);
				    i.putExtra("id_penyakit", array_id_penyakit[posisi]);
				    i.putExtra("id_gejala", array_id_gejala[posisi]);
				    // mb and md are sent as the strings read from the cursor, not as numbers.
				    i.putExtra("mb", array_mb[posisi]);
				    i.putExtra("md", array_md[posisi]);
				    startActivity(i);
                	break;
                case 1 :
                	SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // Deletes by the bound id, then re-queries so the list and the arrays shrink
                    // together.
                    db.execSQL("delete from pengetahuan where id_pengetahuan = ?", new Object[]{ array_id_pengetahuan[posisi] });
                    RefreshList();
                	break;
            	}
        	  }
    		});
    			builder.create().show();
			}});
			((ArrayAdapter<String>)listpengetahuan.getAdapter()).notifyDataSetInvalidated();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_pengetahuan, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		Intent i = null;

		switch (item.getItemId())
		{
			case R.id.menu_pengetahuan_add:
			{
				//Display it
				i = new Intent(this, AddPengetahuanActivity.class);
				startActivity(i);
			}break;
			
			case R.id.menu_pengetahuan_refresh:
			{
				RefreshList();
			}
			break;
			
			case R.id.menu_pengetahuan_exit:
			{
				finish();
			}break;
			default:
				// Unknown ids return false so the framework can handle the item.
				result = false;
			break;
		}

		return result;
	}
}
