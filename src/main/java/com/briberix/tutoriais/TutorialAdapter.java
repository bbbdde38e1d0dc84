/*
 * Adapts a list of Tutorial objects to ListView rows that show only each title, recycling row
 * views through a ViewHolder in the view tag.
 */
package com.briberix.tutoriais;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.briberix.R;
import com.briberix.classes.Fonte;

import java.util.ArrayList;

public class TutorialAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The caller's list itself, not a copy, and every position method indexes it directly.
	 */
	private ArrayList<Tutorial> arrayListTutorial;
	private Fonte fonte;
	

	public TutorialAdapter(Context context,
			ArrayList<Tutorial> arrayListTutorial) {

		this.context = context;
		this.arrayListTutorial = arrayListTutorial;
	}

	@Override
	public int getCount() {
		return arrayListTutorial.size();
	}

	@Override
	public Tutorial getItem(int position) {
		return arrayListTutorial.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they follow the list order.
		return position;
	}

	/**
	 * Caches the title view in the row's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView tituloTutorial;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Tutorial tutorial = arrayListTutorial.get(position);

		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.linha_tutorias, null);
			holder = new ViewHolder();

			holder.tituloTutorial = (TextView) convertView
					.findViewById(R.id.titulo_tutorial);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tituloTutorial.setText(tutorial.getTitulo());
		// Fonte.fonte runs on every bind, recycled or new, as it sits outside the inflate branch.
		Fonte.fonte(holder.tituloTutorial, context, Fonte.getfSugarcubesRegular());
		
		return convertView;
	}

}
