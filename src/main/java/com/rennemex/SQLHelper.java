/*
 * Creates and seeds a local SQLite database through Android's SQLiteOpenHelper. onCreate builds
 * four tables and fills them with fixed rows: gejala and penyakit keyed by string ids, pengetahuan
 * pairing a penyakit id with a gejala id plus two numbers mb and md, and login holding one
 * account. Links in pengetahuan rest only on the inserted values, since no foreign key is
 * declared.
 */
package com.rennemex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLHelper extends SQLiteOpenHelper {


    /**
     * Compared by SQLiteOpenHelper with the version stored in the database file; a lower stored
     * version leads to onUpgrade, a higher one to onDowngrade, which by default throws.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Resolved inside the app's database directory; a different name opens a new empty file, which
     * onCreate then seeds again.
     */
    private static final String DATABASE_NAME = "ahp.db";


    /**
     * Opens nothing yet; the file is created, and onCreate or onUpgrade run, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public SQLHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }



    /**
     * Runs only when the database file does not yet exist, inside a transaction opened by
     * SQLiteOpenHelper, so a failing execSQL rolls back every table and row and onCreate runs
     * again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql;

        sql = "create table gejala( id_gejala varchar(50) primary key, nama_gejala varchar(200) null);";
        // Logs each CREATE statement to logcat under the tag "Data"; the inserts are not logged.
        Log.d("Data", "onCreate: " + sql);
        db.execSQL(sql);
        sql ="INSERT INTO gejala (id_gejala, nama_gejala) VALUES ('1', 'Badan Panas');";
        db.execSQL( sql);
        sql ="INSERT INTO gejala (id_gejala, nama_gejala) VALUES ('2', 'Sakit Kepala');";
        db.execSQL( sql);
        sql ="INSERT INTO gejala (id_gejala, nama_gejala) VALUES ('3', 'Bersin-Bersin');";
        db.execSQL( sql);
        sql ="INSERT INTO gejala (id_gejala, nama_gejala) VALUES ('4', 'Batuk');";
        db.execSQL( sql);
        sql ="INSERT INTO gejala (id_gejala, nama_gejala) VALUES ('5', 'Pilek, Hidung Buntu');";
        db.execSQL( sql);
        sql ="INSERT INTO gejala (id_gejala, nama_gejala) VALUES ('6', 'Badan Lemas');";
        db.execSQL( sql);
        // Only id_gejala is unique, so this row may repeat the name of id '1'; a repeated id would
        // make execSQL throw and abort onCreate.
        sql ="INSERT INTO gejala (id_gejala, nama_gejala) VALUES ('7', 'Badan Panas');";
        db.execSQL( sql);

        sql = "create table penyakit( id_penyakit varchar(50) primary key, nama_penyakit varchar(200) null);";
        Log.d("Data", "onCreate: " + sql);
        db.execSQL(sql);
        sql ="INSERT INTO penyakit (id_penyakit, nama_penyakit) VALUES ('A', 'Anemia');";
        db.execSQL( sql);
        sql ="INSERT INTO penyakit (id_penyakit, nama_penyakit) VALUES ('B', 'Bronkhitis');";
        db.execSQL( sql);
        sql ="INSERT INTO penyakit (id_penyakit, nama_penyakit) VALUES ('F', 'Flu');";
        db.execSQL( sql);
        sql ="INSERT INTO penyakit (id_penyakit, nama_penyakit) VALUES ('D', 'Demam');";
        db.execSQL( sql);


        // Each table must exist before its inserts run, which fixes the order of the statements
        // below.
        sql = "create table pengetahuan( id_pengetahuan integer primary key autoincrement, id_penyakit varchar(50) null, id_gejala varchar(50) null, mb double null, md double null);";
        Log.d("Data", "onCreate: " + sql);
        db.execSQL(sql);
        // Ids are given explicitly; with AUTOINCREMENT a later insert without an id gets one past
        // the largest used, so after row 15 it gets 16.
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (1, 'A', '2', 0.7, 0.2);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (2, 'A', '6', 0.8, 0.1);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (3, 'B', '1', 0.6, 0.2);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (4, 'B', '3', 0.7, 0.4);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (5, 'B', '4', 0.8, 0.1);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (6, 'D', '7', 0.7, 0.1);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (7, 'D', '6', 0.6, 0.2);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (8, 'D', '1', 0.8, 0.1);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (9, 'F', '1', 0.6, 0.2);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (10, 'F', '2', 0.7, 0.2);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (11, 'F', '3', 0.6, 0.2);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (12, 'F', '4', 0.6, 0.1);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (13, 'F', '5', 0.8, 0.1);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (14, 'F', '6', 0.7, 0.1);";
        db.execSQL( sql);
        sql ="INSERT INTO pengetahuan (id_pengetahuan, id_penyakit, id_gejala, mb, md) VALUES (15, 'F', '7', 0.8, 0.05);";
        db.execSQL( sql);

        // username is the primary key, so inserting a second 'admin' row would fail.
        sql = "create table login( username varchar(50) primary key, password varchar(50) null);";
        Log.d("Data", "onCreate: " + sql);
        db.execSQL(sql);
        sql ="INSERT INTO login (username, password) VALUES ('admin', '123');";
        db.execSQL( sql);

    }

    /**
     * Runs when DATABASE_VERSION exceeds the stored version; its empty body leaves existing tables
     * and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
