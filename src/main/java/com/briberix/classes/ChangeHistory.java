/*
 * Tracks the app's version name across launches in the default shared preferences and shows a
 * non-cancellable dialog that renders an HTML raw resource. The constructor reads the previously
 * stored version and then stores the current one right away. So mudouVersao compares against the
 * value saved before this object was built, and a second instance created on the same install
 * reports no change.
 */
package com.briberix.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.WebView;

import com.briberix.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ChangeHistory {

	private String versaoAtual;
	private String ultimaVersao;
	private static final String VERSAO_KEY = "PREFS_VERSAO_KEY";
	private Context mContext;

	public ChangeHistory(Context context) {
        mContext = context;
        // last version of the app stored in the preferences
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Empty on the first run, so mudouVersao then returns true whenever the current name is
        // non-empty.
        ultimaVersao = sp.getString(VERSAO_KEY, "");
        // let's get the current version
        try {
            versaoAtual = mContext.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info is missing, "?" is stored in preferences like a real version
            // name.
            versaoAtual = "?";
            Log.e("ChangeHistory","não foi possível pegar o nome da versão no manifest!");
        }
        SharedPreferences.Editor editor = sp.edit();
        // update the preferences
        editor.putString(VERSAO_KEY, versaoAtual);
        // commit writes synchronously, so the new value is saved before the constructor returns.
        editor.commit();
    }

	public String getUltimaVersao() {
        return ultimaVersao;
    }

	public String getVersionAtual() {
        return versaoAtual;
    }

	/**
	 * Return true if app version changed
	 */
	public boolean mudouVersao() {
        return (!ultimaVersao.equals(versaoAtual));
    }

    // reads a raw resource into a string
	private String readTextFromResource(int resourceID) {
        // Copies the resource one byte at a time; toString decodes with the platform default
        // charset, and after an IOException the bytes read so far are returned.
        InputStream raw = mContext.getResources().openRawResource(resourceID);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int i;
        try {
            i = raw.read();
            while (i != -1) {
                stream.write(i);
                i = raw.read();
            }
            raw.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream.toString();
    }

	/**
	 * alert dialog that shows new version informations
	 */
	public void showLog() {
		WebView webView = new WebView(mContext);
		webView.loadData(readTextFromResource(R.raw.sobre), "text/html", "utf-8");

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.novidades).setView(webView)
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
}
