/*
 * Lists every row of the penyakit table and lets the user add, edit or delete rows. RefreshList
 * reads the table into parallel arrays indexed by list position and rebuilds the adapter. onCreate
 * calls it once, and the refresh menu item and Delete call it again. The Edit/Delete dialog reads
 * the arrays at the tapped position, and Add and Edit open separate activities.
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

public class PenyakitActivity extends Activity {
	SQLHelper dbHelper;
	ListView listpenyakit;
	protected Cursor cursor;
	Button btnpenyakitadd;
	/**
	 * Rebuilt together by RefreshList, so index i of each array describes list position i.
	 */
	String[] array_id_penyakit;
	String[] array_nama_penyakit;
	String[] array_penyakit;
	/**
	 * Assigned in each onCreate, so it refers to the most recently created instance; being public
	 * and static, any class can reach it.
	 */
	public static PenyakitActivity obj;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_penyakit);
		obj=this;
		dbHelper = new SQLHelper(this);
		btnpenyakitadd = (Button)findViewById(R.id.btnpenyakitadd);
		btnpenyakitadd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		    	Intent i=new Intent(PenyakitActivity.this,AddPenyakitActivity.class);
				startActivity(i);
			}
		});
		
		RefreshList();
	}
	
	/**
	 * Opens a readable database on each call and closes the cursor after copying, so the adapter
	 * holds only the copied strings. Column 0 is taken as the id and column 1 as the name, and a
	 * NULL in either throws at toString. Id 7 named "Y" shows as "7. Y".
	 */
	public void RefreshList() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		cursor = db.rawQuery("SELECT * FROM penyakit", null);
		array_id_penyakit = new String[cursor.getCount()];
		array_nama_penyakit = new String[cursor.getCount()];
		array_penyakit = new String[cursor.getCount()];
		cursor.moveToFirst();
		for (int cc=0; cc < cursor.getCount(); cc++) {
			cursor.moveToPosition(cc);
			array_id_penyakit[cc] = cursor.getString(0).toString();
			array_nama_penyakit[cc] = (cursor.getString(1).toString());
			array_penyakit[cc] = cursor.getString(0).toString()+ ". " +(cursor.getString(1).toString());
		}
		cursor.close();
		listpenyakit = (ListView)findViewById(R.id.listpenyakit);
		listpenyakit.setAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, array_penyakit));
		listpenyakit.setSelected(true);
		listpenyakit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				// Copied into a final local so the dialog's listener, which runs later, can still
				// use the tapped position.
				final int posisi = arg2;
				final CharSequence[] dialogitem = {"Edit", "Delete"};
				final AlertDialog.Builder builder = new AlertDialog.Builder(PenyakitActivity.this);
			    builder.setTitle("Pilih ?");
			    builder.setItems(dialogitem, new DialogInterface.OnClickListener() {
        	    public void onClick(DialogInterface dialog, int item) {
            	switch(item){
                case 0 :
                	Intent i = new Intent(getApplicationContext(), EditPenyakitActivity.class);
				    i.putExtra("id_penyakit", array_id_penyakit[posisi]);
				    i.putExtra("nama_penyakit", array_nama_penyakit[posisi]);
				    startActivity(i);
                	break;
                case 1 :
                	SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // Deletes by the bound id, then RefreshList rebuilds the arrays and the
                    // adapter so positions stay matched.
                    db.execSQL("delete from penyakit where id_penyakit = ?", new Object[]{ array_id_penyakit[posisi] });
                    RefreshList();
                	break;
            	}
        	  }
    		});
    			builder.create().show();
			}});
			((ArrayAdapter<String>)listpenyakit.getAdapter()).notifyDataSetInvalidated();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_penyakit, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		Intent i = null;

		switch (item.getItemId())
		{
			case R.id.menu_penyakit_add:
			{
				//Display it
				i = new Intent(this, AddPenyakitActivity.class);
				startActivity(i);
			}break;
			
			case R.id.menu_penyakit_refresh:
			{
				RefreshList();
			}
			break;
			
			case R.id.menu_penyakit_exit:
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
