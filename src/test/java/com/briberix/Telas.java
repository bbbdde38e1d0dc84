/*
 * Drives the app under Robolectric. iniciar takes the package's launch intent, abrir builds the
 * activity the intent names and runs it through setup, and seguir and menu chain screens by taking
 * the intent the last activity started, so each step must follow a click that starts one. The list
 * helpers build each row with the adapter's getView and a null convertView, so every row is
 * reached whether or not it would be on screen.
 */
package com.briberix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does and follows it from screen to screen.
 */
public class Telas {

	public static Activity iniciar() {
		Context app = RuntimeEnvironment.getApplication();
		return abrir(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Creates and shows the activity that the intent names. */
	public static Activity abrir(Intent intent) {
		try {
			// The class comes from the intent's component name, and a missing class fails the test
			// as an AssertionError instead of a checked exception.
			Class<? extends Activity> tela = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(tela, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The screen that the activity started last. */
	public static Activity seguir(Activity de) {
		// getNextStartedActivity removes the intent it returns and gives null once none is left.
		// abrir then fails at getComponent, so each started screen can be followed only once.
		return abrir(shadowOf(de).getNextStartedActivity());
	}

	/** Taps a main menu button and opens the screen that it starts. */
	public static Activity menu(int botao) {
		Activity inicio = iniciar();
		inicio.findViewById(botao).performClick();
		return seguir(inicio);
	}

	public static void tocar(ListView lista, int posicao) {
		// The position also serves as the row id, which matches adapters whose getItemId returns
		// the position.
		lista.performItemClick(lista.getAdapter().getView(posicao, null, lista), posicao, posicao);
	}

	/** The text that the view with the id shows in each row of the list. */
	public static List<String> linhas(ListView lista, int id) {
		List<String> textos = new ArrayList<>();
		for (int i = 0; i < lista.getAdapter().getCount(); i++) {
			textos.add(texto(lista.getAdapter().getView(i, null, lista), id));
		}
		return textos;
	}

	public static String texto(Activity tela, int id) {
		return ((TextView) tela.findViewById(id)).getText().toString();
	}

	public static String texto(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
