/*
 * Lists distributions read from Banco and opens ConteudoDistro for the one tapped. criarListView
 * opens the database, loads the list through buscaDistros, binds it to a DistroAdapter and closes
 * the database again. Later taps therefore need no database access: the name and description are
 * taken from the adapter's item and sent as extras.
 */
package com.torsator.distros;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.briberix.R;
import com.briberix.classes.Banco;
import com.briberix.classes.Fonte;

import java.util.ArrayList;

public class DistroListView extends Activity implements
		AdapterView.OnItemClickListener {

	private Banco banco;
	private DistroAdapter distroAdapter;
	private ArrayList<DistroPOJO> listDistros = new ArrayList<DistroPOJO>();
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_distro_list_view);

		TextView distro = (TextView) findViewById(R.id.distros);
		listView = (ListView) findViewById(R.id.listDistros);

		Fonte.fonte(distro, this, "ubuntu-title-fr-1.1.ttf");
		listView.setOnItemClickListener(this);
		criarListView();
	}

	public void criarListView() {
		banco = new Banco(this);
		banco.open();
		listDistros = banco.buscaDistros();

		distroAdapter = new DistroAdapter(this, listDistros);
		listView.setAdapter(distroAdapter);
		// A cache color hint of 0 makes the list draw with a transparent background while
		// scrolling.
		listView.setCacheColorHint(0);
		banco.close();

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The keys nomeDistro and descDistro must match the ones ConteudoDistro reads.
		DistroPOJO distro = distroAdapter.getItem(position);
		Intent intent = new Intent(this, ConteudoDistro.class);

		intent.putExtra("nomeDistro", distro.getNome());
		intent.putExtra("descDistro", distro.getDescricao());
		startActivity(intent);

	}

}
