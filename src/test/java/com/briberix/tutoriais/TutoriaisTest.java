/*
 * Checks the tutorials screen reached from the main menu. Its list shows three titles in order,
 * and tapping the second row opens a detail screen with that tutorial's title, description and
 * author. Banco.procuraTutorial finds the same tutorial from an object that carries only its id.
 */
package com.briberix.tutoriais;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.briberix.R;
import com.briberix.Telas;
import com.briberix.classes.Banco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TutoriaisTest {

	@Test
	public void listaOsTitulos() {
		ListView lista = Telas.menu(R.id.btnTutorial).findViewById(R.id.listaTutorial);
		assertEquals(Arrays.asList("Instalando pacotes com o APT", "Permissões de arquivos",
				"Compactando arquivos"), Telas.linhas(lista, R.id.titulo_tutorial));
	}

	@Test
	public void tocarMostraTituloDescricaoEAutor() {
		Activity tela = Telas.menu(R.id.btnTutorial);
		// Position 1 is the second row, whose tutorial is the same one the id lookup below finds
		// with id 2.
		Telas.tocar((ListView) tela.findViewById(R.id.listaTutorial), 1);
		Activity detalhe = Telas.seguir(tela);
		assertEquals("Permissões de arquivos", Telas.texto(detalhe, R.id.tituloTutorial));
		assertEquals("Cada arquivo tem permissões de leitura (r), escrita (w) e execução (x) para "
				+ "o dono, o grupo e os outros. Veja-as com ls -l e mude-as com chmod.",
				Telas.texto(detalhe, R.id.descTutorial));
		assertEquals("Carlos Lima", Telas.texto(detalhe, R.id.autorTutorial));
	}

	@Test
	public void procuraTutorialLeOTutorialPeloId() {
		Banco banco = new Banco(Telas.iniciar()).open();
		// Every field except the id is null, so the lookup has to go by id alone.
		Tutorial tutorial = banco.procuraTutorial(new Tutorial(2, null, null, null, null));
		assertEquals("Permissões de arquivos", tutorial.getTitulo());
		assertEquals("Carlos Lima", tutorial.getAutor());
	}
}
