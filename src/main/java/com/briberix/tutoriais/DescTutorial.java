/*
 * Shows one tutorial's title, description and author, taken from the Intent extras that
 * ActivityTutorial sets.
 */
package com.briberix.tutoriais;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

import com.briberix.R;
import com.briberix.classes.Fonte;

public class DescTutorial extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, which Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_conteudo_tutorial);

		TextView tituloTutorial = (TextView) findViewById(R.id.tituloTutorial);
		TextView conteudoTutorial = (TextView) findViewById(R.id.descTutorial);
		TextView autorTutorial = (TextView) findViewById(R.id.autorTutorial);

		// Passes a literal file name to Fonte.fonte, where the other screens use
		// Fonte.getfSugarcubesRegular().
		Fonte.fonte(tituloTutorial, DescTutorial.this, "SugarcubesRegular.ttf");
		Fonte.fonte(conteudoTutorial, DescTutorial.this,
				"SugarcubesRegular.ttf");
		Fonte.fonte(autorTutorial, DescTutorial.this, "SugarcubesRegular.ttf");

		Intent intent = getIntent();

		// Each extra is parsed as HTML, so markup in the stored text shows as styled text rather
		// than raw tags.
		tituloTutorial.setText(Html.fromHtml(intent
				.getStringExtra("tituloTutorial")));

		conteudoTutorial.setText(Html.fromHtml(intent.getStringExtra("descTutorial")));
		autorTutorial.setText(Html
				.fromHtml(intent.getStringExtra("autorTutorial")));

	}
}
