/*
 * Checks the distros screen reached from the main menu: four names in table order, each row with a
 * bitmap image, and a tap on a row opening a detail with that distro's name and description.
 */
package com.torsator.distros;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.briberix.R;
import com.briberix.Telas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DistrosTest {

	@Test
	public void mostraCadaDistroComSuaImagem() {
		ListView lista = Telas.menu(R.id.btnFerramentas).findViewById(R.id.listDistros);
		assertEquals(Arrays.asList("Debian", "Ubuntu", "Fedora", "Slackware"),
				Telas.linhas(lista, R.id.nomeDistro));
		// Each row is built fresh, and its ImageView must hold a BitmapDrawable 48 pixels wide. A
		// row without such a bitmap fails either the cast or the width check.
		for (int i = 0; i < lista.getAdapter().getCount(); i++) {
			View linha = lista.getAdapter().getView(i, null, lista);
			ImageView imagem = linha.findViewById(R.id.imagemview);
			assertEquals(48, ((BitmapDrawable) imagem.getDrawable()).getBitmap().getWidth());
		}
	}

	@Test
	public void tocarMostraNomeEDescricao() {
		Activity tela = Telas.menu(R.id.btnFerramentas);
		// Position 2 is the third row, Fedora.
		Telas.tocar((ListView) tela.findViewById(R.id.listDistros), 2);
		Activity detalhe = Telas.seguir(tela);
		assertEquals("Fedora", Telas.texto(detalhe, R.id.nomeDistro));
		assertEquals("Distribuição patrocinada pela Red Hat, com software recente e foco em "
				+ "software livre.", Telas.texto(detalhe, R.id.descDistro));
	}
}
