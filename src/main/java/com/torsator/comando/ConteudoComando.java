/*
 * Shows the details of one command picked in ListaComandos. It reads the name, description, syntax
 * and example from the launching Intent and renders each through Html.fromHtml, so markup in the
 * stored text is displayed formatted. The extra keys must match the ones ListaComandos puts, or
 * getStringExtra returns null for that field.
 */
package com.torsator.comando;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.briberix.R;
import com.briberix.classes.Fonte;

import java.util.ArrayList;

public class ConteudoComando extends Activity {

	TextView nomeComando;
	TextView descComando;
	/**
	 * The separator views only receive a font in onCreate; no text is set on them in code.
	 */
	TextView separadorDesc;
	TextView sintaxeComando;
	TextView separadorSintaxe;
	TextView exemplo;
	TextView separadorExemplo;
	ArrayList<ComandoPOJO> comando;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_conteudo_comando);

		nomeComando = (TextView) findViewById(R.id.nomeComando);
		descComando = (TextView) findViewById(R.id.descComando);
		separadorDesc = (TextView) findViewById(R.id.separadorDesc);
		sintaxeComando = (TextView) findViewById(R.id.sintaxeComando);
		separadorSintaxe = (TextView) findViewById(R.id.separadorSintaxe);
		exemplo = (TextView) findViewById(R.id.exemplo);
		separadorExemplo = (TextView) findViewById(R.id.separadorExemplo);
	
		// Each Fonte.fonte call gets the view, this activity as context and a font file name. The
		// title, the body texts and the separators each use a different file.
		Fonte.fonte(nomeComando, this, "AlpineScript.ttf");
		Fonte.fonte(descComando, this, "SugarcubesRegular.ttf");
		Fonte.fonte(separadorDesc, this, "ubuntu-title-fr-1.1.ttf");
		Fonte.fonte(sintaxeComando, this, "SugarcubesRegular.ttf");
		Fonte.fonte(separadorSintaxe, this, "ubuntu-title-fr-1.1.ttf");
		Fonte.fonte(exemplo, this, "SugarcubesRegular.ttf");
		Fonte.fonte(separadorExemplo, this, "ubuntu-title-fr-1.1.ttf");
		
		
		
		Intent intent = getIntent();

		Log.i("ssssssssssssssssssss", "" + intent.getStringExtra("nomeComando"));

		nomeComando.setText(Html.fromHtml(intent.getStringExtra("nomeComando")));

		descComando
				.setText(Html.fromHtml(intent.getStringExtra("descComando")));

		sintaxeComando.setText(Html.fromHtml(intent
				.getStringExtra("sintaxeComando")));

		exemplo.setText(Html.fromHtml(intent.getStringExtra("exemploComando")));

	}

}
