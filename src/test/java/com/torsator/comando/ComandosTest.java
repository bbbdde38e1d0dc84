/*
 * Checks the command list screen: all commands sorted by name, a search box that narrows them to
 * names starting with its text in any case, a tap that opens the command's detail from Banco, and
 * procuraComando handing back the object it was given when nothing matches. The @Before method
 * opens the screen fresh through the main menu for every test.
 */
package com.torsator.comando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.briberix.R;
import com.briberix.Telas;
import com.briberix.classes.Banco;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ComandosTest {

	private Activity tela;
	private ListView lista;
	private EditText pesquisa;

	@Before
	public void abreOsComandos() {
		tela = Telas.menu(R.id.btComandos);
		lista = tela.findViewById(R.id.list);
		pesquisa = tela.findViewById(R.id.eTex);
	}

	@Test
	public void listaTodosOsComandosPorNome() {
		assertEquals(Arrays.asList("cd", "chmod", "cp", "grep", "ls", "lsof", "mkdir", "tar"),
				Telas.linhas(lista, R.id.nomeComando));
	}

	@Test
	public void pesquisaPeloInicioDoNomeEmQualquerCaixa() {
		// Rows are read right after setText with no looper idle, so the list must refilter at
		// once. "LS" keeps ls and lsof, and "lsx" keeps nothing.
		pesquisa.setText("LS");
		assertEquals(Arrays.asList("ls", "lsof"), Telas.linhas(lista, R.id.nomeComando));
		pesquisa.setText("lsx");
		assertEquals(Collections.emptyList(), Telas.linhas(lista, R.id.nomeComando));
	}

	@Test
	public void tocarMostraODetalheDoBanco() {
		// With the filter "t", only tar is left, and tocar taps the filtered adapter, so position
		// 0 is tar.
		pesquisa.setText("t");
		Telas.tocar(lista, 0);
		Activity detalhe = Telas.seguir(tela);
		assertEquals("tar", Telas.texto(detalhe, R.id.nomeComando));
		assertEquals("Cria, lista e extrai arquivos .tar, com ou sem compressão.",
				Telas.texto(detalhe, R.id.descComando));
		assertEquals("tar [opções] arquivo [arquivos]", Telas.texto(detalhe, R.id.sintaxeComando));
		assertEquals("tar -czf backup.tar.gz /home/usuario", Telas.texto(detalhe, R.id.exemplo));
		assertEquals("Sintaxe", Telas.texto(detalhe, R.id.separadorSintaxe));
	}

	@Test
	public void procuraComandoForaDaTabelaDevolveOPedido() {
		// No command is named xyz, and assertSame requires that very object back, not an equal
		// copy.
		ComandoPOJO pedido = new ComandoPOJO("xyz", null, null, null, null, 0);
		assertSame(pedido, new Banco(tela).open().procuraComando(pedido));
	}
}
