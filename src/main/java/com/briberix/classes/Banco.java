/*
 * Gives read access to a prebuilt SQLite file that ships in the app's assets.
 * importDbFromSqliteFile copies the asset over the app's database file, open gets a readable
 * handle through DbHelper, and close releases it. In between, the query methods turn rows of the
 * comandos, tutoriais and distros tables into ComandoPOJO, Tutorial and DistroPOJO objects. Every
 * query method reads the database field, so open must run before any of them.
 */
package com.briberix.classes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.torsator.comando.ComandoPOJO;
import com.torsator.distros.DistroPOJO;
import com.briberix.tutoriais.Tutorial;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Banco {
	/**
	 * Passed to SQLiteOpenHelper as the schema version; since onCreate and onUpgrade are empty,
	 * raising it changes no tables.
	 */
	private static final int VERSAO = 1;
	private static final String DB_NAME = "gnu.sqlite";
	private DbHelper myHelper;
	private SQLiteDatabase database;
	private Context context;
	private ComandoPOJO comando;
	private final String nomeComando = "comando";
	private final String descComando = "descricao";
	private final String sintaxeComando = "sintaxe";
	private final String catComando = "categoria";
	private final String exemploComando = "exemplo";
	private final String id = "id";
	ArrayList<ComandoPOJO> lista;

	/**
	 * Only opens the file; both callbacks are empty because the tables come from the copied asset
	 * and are not created here.
	 */
	class DbHelper extends SQLiteOpenHelper {
		public DbHelper(Context context) {
			super(context, DB_NAME, null, VERSAO);
		}
		@Override
		public void onCreate(SQLiteDatabase db) {
		}
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
	public Banco(Context context) {
		this.context = context;
	}
	/**
	 * Copies the asset named nomeDB into the app's database path in 1024-byte chunks, replacing
	 * whatever file is there. Opening and closing the database first makes Android create the
	 * databases directory, so the FileOutputStream has a folder to write into. An IOException is
	 * only printed, and any partly written file stays in place.
	 */
	public void importDbFromSqliteFile(Context ctx, String nomeDB) {
		int bytesRead;
		byte[] buffer = new byte[1024];
		SQLiteDatabase db = ctx.openOrCreateDatabase(nomeDB, Context.MODE_PRIVATE, null);
		db.close();
		try {
			InputStream is = ctx.getAssets().open(nomeDB);
			FileOutputStream fos = new FileOutputStream(ctx.getDatabasePath(nomeDB));
			// read returns -1 at end of stream, which ends the loop.
			while ((bytesRead = is.read(buffer)) > 0) {
				fos.write(buffer, 0, bytesRead);
			}
			is.close();
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns this so calls can be chained, e.g. new Banco(ctx).open().getData().
	 */
	public Banco open() {
		myHelper = new DbHelper(context);
		database = myHelper.getReadableDatabase();
		return this;
	}
	public void close() {
		database.close();
	}
	public ArrayList<ComandoPOJO> getData() {
		// Cursor positions follow this array: 0 name, 1 syntax, 2 description, 3 category, 4
		// example.
		String[] colunas = { nomeComando, sintaxeComando, descComando, catComando, exemploComando,id };
		Cursor cursor;
		try {
			// Rows come sorted by the comando column, so x below is each command's zero-based
			// position in that sorted list, not the id column; with three rows the objects get 0,
			// 1 and 2.
			cursor = database.query("comandos", colunas, null, null, null, null, nomeComando);
            int x = 0;
			lista = new ArrayList<>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				comando = new ComandoPOJO(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),cursor.getString(4),x);
                x +=1;
				lista.add(comando);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.i("ERRO", "" + e);
		}
		return lista;
	}
	/**
	 * Finds rows whose comando equals the given name and reads columns 1 to 5 by position, so the
	 * table's column order must match. With several matches the last row wins, and with none the
	 * argument object is returned unchanged. The position argument is always 0.
	 */
	public ComandoPOJO procuraComando(ComandoPOJO comando) {
		String sql = "SELECT * FROM comandos WHERE comando=?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(comando.nomeComando) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
            comando = new ComandoPOJO(
                    cursor.getString(1),    //Nome
                    cursor.getString(2),    //Sintaxe
                    cursor.getString(3),    //Descrição
                    cursor.getString(4),    //Categoria
                    cursor.getString(5),    //Exemplo
                    0);
            cursor.moveToNext();
		}
		cursor.close();
		return comando;
	}
	/**
	 * Reads every tutoriais row, columns 0 to 4 by position, into a new list, which is empty if
	 * the table is.
	 */
	public ArrayList<Tutorial> buscaTutoriais() {
		String sql = "SELECT * FROM tutoriais";
		Cursor cursor = database.rawQuery(sql, null);
		ArrayList<Tutorial> listTutorial = new ArrayList<>();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Tutorial tutorial = new Tutorial(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
			listTutorial.add(tutorial);
			cursor.moveToNext();
		}
		cursor.close();
		return listTutorial;
	}

	/**
	 * Builds one DistroPOJO per row from columns 1 to 3, skipping column 0.
	 */
	public ArrayList<DistroPOJO> buscaDistros() {
		String sql = "SELECT * FROM distros";
		Cursor cursor = database.rawQuery(sql, null);
		ArrayList<DistroPOJO> listDistro = new ArrayList<>();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
            DistroPOJO distro = new DistroPOJO(
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3)
            );

            listDistro.add(distro);
			cursor.moveToNext();
		}
		cursor.close();
		return listDistro;
	}

	/**
	 * Fetches the tutorial whose id matches the argument's; as in procuraComando, the last match
	 * replaces the argument and no match returns it as given.
	 */
	public Tutorial procuraTutorial(Tutorial tutorial) {
		String sql = "SELECT * FROM tutoriais WHERE id=?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(tutorial.getId()) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tutorial = new Tutorial(
					cursor.getInt(0),
					cursor.getString(1),
					cursor.getString(2),
					cursor.getString(3),
					cursor.getString(4)
			);
			cursor.moveToNext();
		}
		cursor.close();
		return tutorial;
	}
}
