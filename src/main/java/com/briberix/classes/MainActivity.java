/*
 * Launcher screen that fixes landscape orientation and hides the title bar. It copies the bundled
 * database into place, applies one script font to its title, subtitle and five buttons, and opens
 * other screens from button clicks. The public void (View) handlers have the signature Android
 * requires for methods named in a layout's onClick attribute.
 */
package com.briberix.classes;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.torsator.comando.ListaComandos;
import com.torsator.distros.DistroListView;
import com.torsator.rss.ListSitesRss;
import com.briberix.R;
import com.briberix.tutoriais.ActivityTutorial;

import java.io.File;

public class MainActivity extends FragmentActivity {
	/**
	 * Built with the activity as its Context during field initialization, before onCreate runs;
	 * Banco only stores the reference at this point.
	 */
	Banco banco = new Banco(this);

	private File arquivoBD;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// requestWindowFeature has to be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		//copia o banco sqliteAsset para o diretório de dbs do app
		arquivoBD = this.getDatabasePath("gnu.sqlite");
		// Copies the asset over the file in the databases folder each time this activity is
		// created, so any changes made to that file are replaced.
		banco.importDbFromSqliteFile(this, "gnu.sqlite");
		if(arquivoBD.exists()){
			banco.importDbFromSqliteFile(this, "gnu.sqlite");
		}
		TextView tv = findViewById(R.id.titulo);
		Button btnCom = findViewById(R.id.btComandos);
		Button btnFer = findViewById(R.id.btnFerramentas);
		Button btnNot = findViewById(R.id.btnNoticias);
		Button btnTut = findViewById(R.id.btnTutorial);
		Button btnSobre = findViewById(R.id.btnSobre);
		TextView sub = findViewById(R.id.sub);
		// The same font file is loaded separately for each of these seven views.
		Fonte.fonte(tv,this,"ReklameScript-Regular_DEMO.otf");
		Fonte.fonte(sub,this,"ReklameScript-Regular_DEMO.otf");
		Fonte.fonteButton(btnCom, this, "ReklameScript-Regular_DEMO.otf");
		Fonte.fonteButton(btnFer, this, "ReklameScript-Regular_DEMO.otf");
		Fonte.fonteButton(btnNot, this, "ReklameScript-Regular_DEMO.otf");
		Fonte.fonteButton(btnSobre, this, "ReklameScript-Regular_DEMO.otf");
		Fonte.fonteButton(btnTut, this, "ReklameScript-Regular_DEMO.otf");
	}
	public void onClickComando(View view) {
		Intent intent = new Intent(this, ListaComandos.class);
		startActivity(intent);
	}
	public void onClickNoticias(View view) {
		Intent intent = new Intent(this, ListSitesRss.class);
		startActivity(intent);
	}
	public void onClickTutorial(View view) {
		Intent intent = new Intent(this, ActivityTutorial.class);
		startActivity(intent);
	}

	public void onClickSobre(View view){
		// Creating a ChangeHistory also saves the current version name as the last one seen.
		ChangeHistory ch = new ChangeHistory(MainActivity.this);
		// show dialog with new version informations
		ch.showLog();
	}

	public void onClickFerramenta(View view){
		Intent intent = new Intent(this, DistroListView.class);
		startActivity(intent);
	}
}
