/*
 * Fills a ListView with one row per ComandoPOJO, and each row shows only the command's name. Every
 * call reads the list it was given at construction, so a position indexes that list directly and
 * the item id is just the position.
 */
package com.torsator.comando;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briberix.R;

import java.util.ArrayList;

public class ComandoAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<ComandoPOJO> itens;

	public ComandoAdapter(Context context, ArrayList<ComandoPOJO> itens) {
		this.context = context;
		this.itens = itens;
	}

	@Override
	public int getCount() {
		return itens.size();
	}

	@Override
	public ComandoPOJO getItem(int position) {
		return itens.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Keeps the row's TextView so that a recycled row does not have to look it up again with
	 * findViewById.
	 */
	static class ViewHolder {
		TextView nomeComando;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// holder is stored as the tag. A recycled row brings its holder back through getTag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.linha_comando, null);
			holder = new ViewHolder();
			holder.nomeComando = (TextView) convertView
					.findViewById(R.id.nomeComando);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nomeComando.setText(itens.get(position).getNomeComando());
		return convertView;
	}
}
