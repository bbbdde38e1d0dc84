/*
 * Shows a fixed list of eight news feeds and opens LeitorRss for the one tapped. It passes the
 * feed's name and address as the nomeSite and linkSite extras, which LeitorRss reads for its
 * header and its download.
 */
package com.torsator.rss;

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
import com.briberix.classes.Fonte;

import java.util.ArrayList;

public class ListSitesRss extends Activity implements
		AdapterView.OnItemClickListener {

	private SitesAdpater adapterListView;

	private ListView listView;

	/**
	 * Filled once by criarListView; the adapter is built on this same list.
	 */
	private ArrayList<SitesRssPOJO> itens = new ArrayList<SitesRssPOJO>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_sites_rss);

		TextView cabecalhoNoticias = (TextView) findViewById(R.id.noticias);
		listView = (ListView) findViewById(R.id.listaSitesRSS);
		Fonte.fonte(cabecalhoNoticias, this, "ubuntu-title-fr-1.1.ttf");
		listView.setOnItemClickListener(this);
		criarListView();

	}

	/**
	 * Each entry passes the feed address as the third constructor argument, the slot readXML fills
	 * with an item's link, and the site's name as the fourth. Any exception while building the
	 * list is only logged.
	 */
	public void criarListView() {
		try {
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://softwarelivre.org/portal/feed", "Software Livre"));
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://www.vivaolinux.com.br/index.rdf", "Viva o Linux"));
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://feeds.feedburner.com/ubuntued", "Ubuntued"));
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://br-linux.org/feed/atom", "BR-linux"));
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://sejalivre.org/feed/", "seja livre"));
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://feeds.feedburner.com/UndergroundLinux",
					"Underground Linux"));
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://www.ubuntudicas.com.br/blog/feed/", "Ubuntu Dicas"));
			itens.add(new SitesRssPOJO("sadasd", "sdds",
					"http://feeds.feedburner.com/LinuxJournalHowtos",
					"Linux Journal"));

			adapterListView = new SitesAdpater(this, itens);
			listView.setAdapter(adapterListView);
			listView.setCacheColorHint(0);
		} catch (Exception e) {
			Log.i("ERROOOOOOO", "" + e);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// getNomeSite becomes the header text in LeitorRss, and getLink becomes the address its
		// background task opens.
		SitesRssPOJO item = adapterListView.getItem(position);
		Intent intent = new Intent(this, LeitorRss.class);
		intent.putExtra("nomeSite", item.getNomeSite());
		intent.putExtra("linkSite", item.getLink());
		startActivity(intent);
	}

}
