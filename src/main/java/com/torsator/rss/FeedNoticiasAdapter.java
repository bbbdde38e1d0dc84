/*
 * Reuses SitesAdpater's list, count, item and id lookup, and replaces only getView, which fills a
 * two-text row with each feed item's title and description.
 */
package com.torsator.rss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briberix.R;

import java.util.ArrayList;

/**
 * The items of a feed: each row shows the item's title and description.
 */
public class FeedNoticiasAdapter extends SitesAdpater {

	public FeedNoticiasAdapter(Context context, ArrayList<SitesRssPOJO> noticias) {
		super(context, noticias);
	}

	/**
	 * This holder hides the parent's one of the same name. Each class casts the tag to its own
	 * holder, so a row built by SitesAdpater passed here as convertView would fail the cast at
	 * getTag.
	 */
	static class ViewHolder {
		TextView titulo;
		TextView descricao;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The item is read before any inflation, so a position outside the list throws
		// IndexOutOfBoundsException before a row is made.
		SitesRssPOJO noticia = itens.get(position);
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.linha_noticia, null);
			holder = new ViewHolder();
			holder.titulo = (TextView) convertView.findViewById(R.id.tituloNoticia);
			holder.descricao = (TextView) convertView.findViewById(R.id.descNoticia);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titulo.setText(noticia.getTitulo());
		holder.descricao.setText(noticia.getDescricao());
		return convertView;
	}
}
