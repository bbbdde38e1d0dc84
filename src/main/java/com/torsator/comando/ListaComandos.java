/*
 * Lists commands loaded from Banco and filters them by name prefix as the user types in the
 * EditText. The full list itens is read once in onCreate. Each text change refills
 * itensEncontrados and installs a new adapter over it, so adapterListView always refers to the
 * list being shown. A tap looks up the full record through Banco and opens ConteudoComando with
 * its fields as extras.
 */
package com.torsator.comando;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.briberix.R;
import com.briberix.classes.Banco;

import java.util.ArrayList;

public class ListaComandos extends Activity implements
		AdapterView.OnItemClickListener {
	private EditText eText;

	private ComandoAdapter adapterListView;

	private ListView listView;

	/**
	 * itens is the full list from the database. itensEncontrados is reused and cleared on every
	 * search.
	 */
	private ArrayList<ComandoPOJO> itens;
	private ArrayList<ComandoPOJO> itensEncontrados = new ArrayList<ComandoPOJO>();

	private Banco banco = new Banco(this);

	ArrayList<String> teste = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.list_comandos);
		
		eText = (EditText) findViewById(R.id.eTex);
		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(this);
		
		banco.open();
		createListView();

		eText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				pesquisar();

				adapterListView = new ComandoAdapter(ListaComandos.this,
						itensEncontrados);

				listView.setAdapter(adapterListView);
			}
		});

	}

	/**
	 * Matches on a case-insensitive prefix. With the text "ls" (length 2), a name "LSOF" gives the
	 * subSequence "LS", which matches, while "cd" does not. Names shorter than the text are
	 * skipped first, so subSequence never reads past their end. An empty text matches every item.
	 */
	public void pesquisar() {
		itensEncontrados.clear();
		int textlength = eText.getText().length();
		for (int i = 0; i < itens.size(); i++) {
			if (textlength <= itens.get(i).nomeComando.length()) {
				if (eText
						.getText()
						.toString()
						.equalsIgnoreCase(
								(String) itens.get(i).nomeComando.subSequence(
										0, textlength))) {
					itensEncontrados.add(itens.get(i));
				}
			}
		}

	}

	private void createListView() {
		itens = banco.getData();
		adapterListView = new ComandoAdapter(this, itens);
		listView.setAdapter(adapterListView);

		listView.setCacheColorHint(0);
		banco.close();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		banco.open();
		// position indexes whichever adapter is currently set, full or filtered, so the item is
		// taken from that adapter rather than from itens.
		ComandoPOJO item = adapterListView.getItem(position);
		ComandoPOJO comando = banco.procuraComando(item);

		Intent intent = new Intent(this, ConteudoComando.class);

		intent.putExtra("nomeComando", comando.getNomeComando());
		intent.putExtra("descComando", comando.getDescComando());
		intent.putExtra("sintaxeComando", comando.getSintaxeComando());
		intent.putExtra("exemploComando", comando.getExemploComando());

		banco.close();

		startActivity(intent);
	}
}
