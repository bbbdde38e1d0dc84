/*
 * Lists tutorial titles read through Banco and, on a tap, looks the chosen entry up again and
 * opens DescTutorial with its title, description and author as extras. onItemClick depends on
 * criarListView having set the banco and tutorialAdapter fields.
 */
package com.briberix.tutoriais;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.briberix.R;
import com.briberix.classes.Banco;
import com.briberix.classes.Fonte;

import java.util.ArrayList;

public class ActivityTutorial extends Activity implements
		AdapterView.OnItemClickListener {
	private ListView listView;
	private TutorialAdapter tutorialAdapter;
	private Banco banco;
	private ArrayList<Tutorial> listTutoriais;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.listview_tutorial);

		TextView cabecalhoTutorial = (TextView) findViewById(R.id.turorial);
		Fonte.fonte(cabecalhoTutorial, this, Fonte.getfSugarcubesRegular());

		listView = (ListView) findViewById(R.id.listaTutorial);
		listView.setOnItemClickListener(this);
		criarListView();
	}

	public void criarListView() {

		// Closed as soon as the list is read, and kept in a field so onItemClick can reopen it.
		banco = new Banco(this);
		banco.open();

		listTutoriais = banco.buscaTutoriais();
		banco.close();

		tutorialAdapter = new TutorialAdapter(this, listTutoriais);
		listView.setAdapter(tutorialAdapter);
		listView.setCacheColorHint(0);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The connection is closed after the listing and after every click, so it is reopened here
		// before the lookup.
		banco.open();

		Tutorial tutorial = tutorialAdapter.getItem(position);

		// The position indexes the adapter's list, and the entry is swapped for the one
		// procuraTutorial returns, whose fields fill the extras.
		tutorial = banco.procuraTutorial(tutorial);	

		Log.i("TUT", tutorial.getId()+"");
		
		Intent intent = new Intent(this, DescTutorial.class);

		// These keys must match the ones DescTutorial reads.
		intent.putExtra("tituloTutorial", tutorial.getTitulo());
		intent.putExtra("descTutorial", tutorial.getDescricao());
		intent.putExtra("autorTutorial", tutorial.getAutor());

		banco.close();

		startActivity(intent);

	}
}
