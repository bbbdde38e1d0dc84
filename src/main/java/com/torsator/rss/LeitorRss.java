/*
 * Downloads one RSS feed, lists its items and hands an item's link to an ACTION_VIEW intent when
 * it is tapped. onCreate binds an empty list, news, to the adapter. If a mobile or Wi-Fi network
 * is connected, it starts RssAsyncTask with the linkSite extra; otherwise it only shows an error
 * toast. The task fetches the feed in the background, readXML turns each item element into a
 * SitesRssPOJO, and onPostExecute appends the results to news on the UI thread and notifies the
 * adapter.
 */
package com.torsator.rss;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.briberix.R;
import com.briberix.classes.Fonte;
import com.briberix.classes.ToastManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@SuppressLint("NewApi")
public class LeitorRss extends Activity implements AdapterView.OnItemClickListener{
	/**
	 * Shown both when no network is connected and when the download returns no list.
	 */
	private static final String ERRO_CONEXAO = "Erro ao buscar feeds de noticias, Verifique sua conexão com a internet";
	ArrayList<SitesRssPOJO> news;
	FeedNoticiasAdapter feedNoticiasAdapter;
	ListView listView;
	ToastManager toastManager;
	TextView nomeSite;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_leitorrss);
		listView = (ListView) findViewById(R.id.listaRSS);
		nomeSite = (TextView) findViewById(R.id.nomeSite);
		listView.setOnItemClickListener(this);
		Intent intent = getIntent();
		nomeSite.setText(intent.getStringExtra("nomeSite"));
		Fonte.fonte(nomeSite, this, "ubuntu-title-fr-1.1.ttf");
		news = new ArrayList<SitesRssPOJO>();
		feedNoticiasAdapter = new FeedNoticiasAdapter(this, news);
		listView.setAdapter(feedNoticiasAdapter);

		if (!verificaConexao()) {
			ToastManager
					.show(this,
							ERRO_CONEXAO,
							ToastManager.ERROR, 300);
		} else {
			new RssAsyncTask().execute(intent.getStringExtra("linkSite"));
		}
	}

	/**
	 * Tests the mobile connection first, guarding against a null NetworkInfo, and then tests
	 * Wi-Fi. Any exception shows its message in a long toast and leaves the result false.
	 */
	private boolean verificaConexao() {
		boolean conexao = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()) {
				conexao = true;

			} else if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
				conexao = true;

			} else {
				conexao = false;

			}
		} catch (Exception e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return conexao;

	}

	/*
	 * Leitura dos item XML
	 * 
	 * parametro: conexão do tipo inputStream retorna: lista com os dados dos
	 * itens do rss;
	 */
	private List<SitesRssPOJO> readXML(InputStream is) {
		List<SitesRssPOJO> noticias = new ArrayList<SitesRssPOJO>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// desativa entidades externas quando o parser permite
			try {
				factory.setFeature(
						"http://xml.org/sax/features/external-general-entities",
						false);
				factory.setFeature(
						"http://xml.org/sax/features/external-parameter-entities",
						false);
			} catch (ParserConfigurationException e) {
			}
			// If the parser does not support a feature, the exception is ignored and the builder
			// is created with the factory's defaults.
			DocumentBuilder builder = factory.newDocumentBuilder();

			Document document = builder.parse(is);

			// Buscar todas as TAGs item do XML
			NodeList posts = document.getElementsByTagName("item");

			// para cada item...
			for (int i = 0; i < posts.getLength(); i++) {
				Node post = posts.item(i);
				String titulo = null;
				String descricao = null;
				String link = null;

				// Only the direct children of each item are read, so a title, link or description
				// nested deeper is not found. When a child name repeats, the last one wins; a
				// missing one stays null.
				NodeList postInfo = post.getChildNodes();

				// para cada dado do item
				for (int j = 0; j < postInfo.getLength(); j++) {
					Node info = postInfo.item(j);

					if ("title".equals(info.getNodeName())) {
						titulo = info.getTextContent();
					} else if ("link".equals(info.getNodeName())) {
						link = info.getTextContent();

					} else if ("description".equals(info.getNodeName())) {
						descricao = info.getTextContent();

					}

				}

				noticias.add(new SitesRssPOJO(titulo, descricao, link,null));

			}

			return noticias;
		} catch (Throwable t) {
			// On any parse failure, the items collected so far are returned. A broken feed
			// therefore gives an empty or partial list rather than null, and onPostExecute shows
			// no error toast for it.
			Log.i("asssa", t + "");
		}

		return noticias;
	}

	class RssAsyncTask extends AsyncTask<String, Void, List<SitesRssPOJO>> {
		ProgressDialog dialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog = ProgressDialog.show(LeitorRss.this, "Aguarde",
					"Buscando Notícias");

		}

		@Override
		protected List<SitesRssPOJO> doInBackground(String... params) {

			// Stays null when the URL or the connection throws, since every such error is swallowed;
			// onPostExecute then shows the error toast.
			List<SitesRssPOJO> lista = null;
			try {

				// params[0] is the linkSite extra that onCreate passes to execute.
				URL url = new URL(params[0]);// cria uma URL passando com

				// parâmetro o link do RSS
				HttpURLConnection conexao = (HttpURLConnection) url
						.openConnection();

				conexao.connect();

				InputStream is = conexao.getInputStream();

				lista = readXML(is);
				is.close();
				conexao.disconnect();

			} catch (Throwable t) {

			}
			return lista;
		}

		@Override
		protected void onPostExecute(List<SitesRssPOJO> result) {

			super.onPostExecute(result);
			try {
				// Fecha o diálogo de progresso
				dialog.dismiss();
				// Only a failed connection gives null; an empty list just adds nothing.
				if (result == null) {
					ToastManager.show(LeitorRss.this, ERRO_CONEXAO, ToastManager.ERROR, 300);
					return;
				}

				// news is the list the adapter already holds, so appending to it and then
				// notifying the adapter refreshes the rows without building a new adapter.
				news.addAll(result);
				feedNoticiasAdapter.notifyDataSetChanged();
				
			}

			catch (Exception e) {

			}

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		SitesRssPOJO noticia = feedNoticiasAdapter.getItem(position);
		// Items without a link element have a null link, and a tap on them does nothing.
		if (noticia.getLink() == null) {
			return;
		}
		
		Uri uri = Uri.parse(noticia.getLink());

		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		startActivity(intent);
	}
}
