/*
 * Adapts a list of DistroPOJO to list rows that hold a name and an image. getView inflates a row
 * only when no recycled view is passed in, and it caches the row's two child views in a ViewHolder
 * stored as the view's tag. It then sets the name and decodes the image from the app's assets at
 * the path returned by getImagem.
 */
package com.torsator.distros;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briberix.R;
import com.briberix.classes.Fonte;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DistroAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<DistroPOJO> arrayListDistro;
	/**
	 * Keeps the row's child views so that a recycled row skips findViewById.
	 */
	static class ViewHolder {
		TextView nomeDistro;
		ImageView imagemDistro;
	}

	public DistroAdapter() {
	}

	public DistroAdapter(Context context, ArrayList<DistroPOJO> arrayListDistro) {
		this.context = context;
		this.arrayListDistro = arrayListDistro;
	}

	@Override
	public int getCount() {
		return arrayListDistro.size();
	}

	@Override
	public DistroPOJO getItem(int position) {
		return arrayListDistro.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is simply its position; there is no separate key.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DistroPOJO distro = arrayListDistro.get(position);

		ViewHolder holder;
		// efetuamos a comparacao
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.linha_list_distro, null);
			holder = new ViewHolder();

			holder.nomeDistro = (TextView) convertView
					.findViewById(R.id.nomeDistro);

			holder.imagemDistro = (ImageView) convertView
					.findViewById(R.id.imagemview);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Fonte.fonte(holder.nomeDistro, context, "ubuntu-title-fr-1.1.ttf");
		holder.nomeDistro.setText(distro.getNome());
		InputStream stream = null;
		try {
			AssetManager assetManager = context.getResources().getAssets();

			// getImagem must return a path relative to the assets folder. A missing file throws
			// IOException, whose stack trace is printed, and the row is still returned with its
			// name set.
			stream = assetManager.open(distro.getImagem());

			Bitmap bmp = BitmapFactory.decodeStream(stream);

			holder.imagemDistro.setImageBitmap(bmp);
			stream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return convertView;
	}

}
