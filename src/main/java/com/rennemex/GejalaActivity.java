/*
 * Lists every row of the gejala table and lets the user add, edit or delete rows. onCreate sets up
 * the screen and calls RefreshList, which reads the table into parallel arrays indexed by list
 * position and rebuilds the adapter from them. Tapping a row opens an Edit/Delete dialog that
 * reads those arrays at the tapped position. Delete changes the database and calls RefreshList
 * again, while Add and Edit hand off to other activities.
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

public class GejalaActivity extends Activity {
	SQLHelper dbHelper;
	ListView listgejala;
	protected Cursor cursor;
	Button btngejalaadd;
	/**
	 * Parallel arrays rebuilt by RefreshList: index i holds the id, the name and the shown text of
	 * query row i, which is also list position i.
	 */
	String[] array_id_gejala;
	String[] array_nama_gejala;
	String[] array_gejala;
	/**
	 * Assigned in each onCreate, so it refers to the most recently created instance; being public
	 * and static, any class can reach it.
	 */
	public static GejalaActivity obj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform refuses window features once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_gejala);
		obj=this;
		dbHelper = new SQLHelper(this);
		btngejalaadd = (Button)findViewById(R.id.btngejalaadd);
		btngejalaadd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		    	Intent i=new Intent(GejalaActivity.this,AddGejalaActivity.class);
				startActivity(i);
			}
		});
		
		RefreshList();
	}
	
	/**
	 * Reads column 0 as the id and column 1 as the name, so the table's first two columns must be
	 * those. A NULL in either makes getString return null and the toString call throw. Id 3 with
	 * name "X" shows as "3. X".
	 */
	public void RefreshList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		cursor = db.rawQuery("SELECT * FROM gejala", null);
		array_id_gejala = new String[cursor.getCount()];
		array_nama_gejala = new String[cursor.getCount()];
		array_gejala = new String[cursor.getCount()];
		cursor.moveToFirst();
		for (int cc=0; cc < cursor.getCount(); cc++) {
			cursor.moveToPosition(cc);
			array_id_gejala[cc] = cursor.getString(0).toString();
			array_nama_gejala[cc] = (cursor.getString(1).toString());
			array_gejala[cc] = cursor.getString(0).toString()+ ". " +(cursor.getString(1).toString());
		}
		cursor.close();
		listgejala = (ListView)findViewById(R.id.listgejala);
		listgejala.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, array_gejala));
		listgejala.setSelected(true);
		listgejala.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				// Copied into a final local so the dialog's listener, which runs later, can still
				// use the tapped position.
				final int posisi = arg2;
				final CharSequence[] dialogitem = {"Edit", "Delete"};
				final AlertDialog.Builder builder = new AlertDialog.Builder(GejalaActivity.this);
			    builder.setTitle("Pilih ?");
			    builder.setItems(dialogitem, new DialogInterface.OnClickListener() {
        	    public void onClick(DialogInterface dialog, int item) {
            	switch(item){
                case 0 :
                	Intent i = new Intent(getApplicationContext(), EditGejalaActivity.class);
				    i.putExtra("id_gejala", array_id_gejala[posisi]);
				    i.putExtra("nama_gejala", array_nama_gejala[posisi]);
				    startActivity(i);
                	break;
                case 1 :
                	SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // The id is bound to the ? placeholder. RefreshList then re-queries, so the
                    // row vanishes from the list and the arrays shrink to match.
                    db.execSQL("delete from gejala where id_gejala = ?", new Object[]{ array_id_gejala[posisi] });
                    RefreshList();
                	break;
            	}
        	  }
    		});
    			builder.create().show();
			}});
			((ArrayAdapter<String>)listgejala.getAdapter()).notifyDataSetInvalidated();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_gejala, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		Intent i = null;

		switch (item.getItemId())
		{
			case R.id.menu_gejala_add:
			{
				//Display it
				i = new Intent(this, AddGejalaActivity.class);
				startActivity(i);
			}break;
			
			case R.id.menu_gejala_refresh:
			{
				RefreshList();
			}
			break;
			
			case R.id.menu_gejala_exit:
			{
				finish();
			}break;
			// Unknown ids return false so the framework can handle the item.
			default:
				result = false;
			break;
		}

		return result;
	}
}
