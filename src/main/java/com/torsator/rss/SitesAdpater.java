/*
 * Backs a ListView with a list of SitesRssPOJO, and each row shows only the site name. The context
 * and list are protected, so FeedNoticiasAdapter shares the count, item and id lookup and draws
 * its own rows over the same list.
 */
package com.torsator.rss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briberix.R;

import java.util.ArrayList;

/**
 * Keeps the list it is given, so items added to that list show after notifyDataSetChanged.
 */
public class SitesAdpater extends BaseAdapter {

	protected Context context;
	protected ArrayList<SitesRssPOJO> itens;

	public SitesAdpater(Context context, ArrayList<SitesRssPOJO> itens) {
		this.context = context;
		this.itens = itens;
	}

	@Override
	public int getCount() {
		return itens.size();
	}

	@Override
	public SitesRssPOJO getItem(int position) {
		return itens.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so an id names whatever item sits at that index at the
		// time, not a fixed item.
		return position;
	}

	static class ViewHolder {
		TextView nomeSite;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when there is none to recycle. The holder kept as the tag spares
		// the findViewById lookup on later calls, and the text is set on every call, so a recycled
		// row always shows its new position's site.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.linha_site_rss, null);
			holder = new ViewHolder();
			holder.nomeSite = (TextView) convertView.findViewById(R.id.nomeSite);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nomeSite.setText(itens.get(position).getNomeSite());
		return convertView;
	}
}
