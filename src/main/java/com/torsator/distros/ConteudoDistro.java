/*
 * Shows one distribution's name and description. Both are read from the Intent extras that
 * DistroListView puts under "nomeDistro" and "descDistro" and are rendered through Html.fromHtml,
 * so markup in the text is displayed formatted. Both views get the same font file through Fonte.
 */
package com.torsator.distros;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.TextView;

import com.briberix.R;
import com.briberix.classes.Fonte;

public class ConteudoDistro extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_conteudo_distro);

		TextView nomeDistro = (TextView) findViewById(R.id.nomeDistro);
		TextView descDistro = (TextView) findViewById(R.id.descDistro);
		
		Fonte.fonte(nomeDistro, this, "SugarcubesRegular.ttf");
		Fonte.fonte(descDistro, this, "SugarcubesRegular.ttf");

		Intent intent = getIntent();

		nomeDistro.setText(Html.fromHtml(intent.getStringExtra("nomeDistro")));

		descDistro.setText(Html.fromHtml(intent.getStringExtra("descDistro")));

	}

}
