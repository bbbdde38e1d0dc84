/*
 * Checks the news screens end to end against stubs/ServidorRss.java: the list of eight sites, a
 * reader that fetches a site's feed and lists its items, an item opening its link, and the cases
 * of Wi-Fi alone, no connection and a site that gets no feed. The server runs in a child JVM for
 * the whole class, and the port it prints becomes the HTTP proxy, so the app's own feed addresses
 * reach it. abreSite waits for the fetch before a test reads the list.
 */
package com.torsator.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListView;

import com.briberix.R;
import com.briberix.Telas;
import com.briberix.classes.InicioTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The news sites are answered by stubs/ServidorRss.java on loopback, reached through the JVM's
 * proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticiasTest {

	private static Process servidor;

	@BeforeClass
	public static void iniciaServidor() throws Exception {
		// The java launcher runs the single source file directly. Because the path is relative,
		// the tests must run from the project's folder, and the server's errors appear in the
		// test's own error output.
		servidor = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/ServidorRss.java").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// readLine blocks until the server prints its port, which it does only after start, so no
		// request goes out before it is listening.
		String porta = new BufferedReader(new InputStreamReader(servidor.getInputStream())).readLine();
		// The JDK's http handler reads these two properties for plain http addresses, which the
		// site links are, so a feed request goes to the loopback server with its full address.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", porta);
	}

	@AfterClass
	public static void paraServidor() {
		// Ends the child JVM once the class is done, so its port is freed.
		servidor.destroy();
	}

	/** Opens the site at the position from the news menu and waits for its feed. */
	private static Activity abreSite(int posicao) throws InterruptedException {
		Activity sites = Telas.menu(R.id.btnNoticias);
		Telas.tocar((ListView) sites.findViewById(R.id.listaSitesRSS), posicao);
		Activity leitor = Telas.seguir(sites);
		CountDownLatch fim = new CountDownLatch(1);
		// The serial executor runs its tasks one after another. Once this countdown runs, any task
		// queued before it, such as a fetch started with AsyncTask.execute, has finished; after 20
		// seconds the test fails instead.
		AsyncTask.SERIAL_EXECUTOR.execute(fim::countDown);
		assertTrue(fim.await(20, TimeUnit.SECONDS));
		// AsyncTask delivers its result on the main looper, so idling it lets the fetched items
		// reach the list.
		shadowOf(Looper.getMainLooper()).idle();
		return leitor;
	}

	@Test
	public void tocarUmSiteAbreOLeitorComNomeELink() {
		Activity sites = Telas.menu(R.id.btnNoticias);
		ListView lista = sites.findViewById(R.id.listaSitesRSS);
		// There are eight sites, and row 1's intent must carry that site's name and feed address
		// as the extras nomeSite and linkSite.
		assertEquals(8, lista.getAdapter().getCount());
		assertEquals("Viva o Linux", Telas.linhas(lista, R.id.nomeSite).get(1));
		Telas.tocar(lista, 1);
		Intent intent = shadowOf(sites).getNextStartedActivity();
		assertEquals(LeitorRss.class.getName(), intent.getComponent().getClassName());
		assertEquals("Viva o Linux", intent.getStringExtra("nomeSite"));
		assertEquals("http://www.vivaolinux.com.br/index.rdf", intent.getStringExtra("linkSite"));
	}

	@Test
	public void leitorListaAsNoticiasDoFeed() throws Exception {
		Activity leitor = abreSite(0);
		assertEquals("Software Livre", Telas.texto(leitor, R.id.nomeSite));
		ListView noticias = leitor.findViewById(R.id.listaRSS);
		assertEquals(Arrays.asList("Encontro de usuários de GNU/Linux em maio",
				"Nova versão do LibreOffice traduzida", "Festival de instalação nas escolas"),
				Telas.linhas(noticias, R.id.tituloNoticia));
		assertEquals("A tradução para o português foi concluída pela comunidade.",
				Telas.linhas(noticias, R.id.descNoticia).get(1));
	}

	@Test
	public void soComWifiTambemBuscaAsNoticias() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Mobile is removed and Wi-Fi is set as connected, so the reader must treat Wi-Fi alone as
		// a connection and still load all three items.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED));
		Activity leitor = abreSite(0);
		assertEquals(3, ((ListView) leitor.findViewById(R.id.listaRSS)).getAdapter().getCount());
	}

	@Test
	public void tocarUmaNoticiaAbreOLink() throws Exception {
		Activity leitor = abreSite(0);
		// Tapping the third item must start ACTION_VIEW with that item's link as its data.
		Telas.tocar((ListView) leitor.findViewById(R.id.listaRSS), 2);
		Intent intent = shadowOf(leitor).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://softwarelivre.org/portal/noticias/festival-de-instalacao",
				intent.getDataString());
	}

	@Test
	public void semConexaoMostraOErroESemNoticias() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Network type 0 is ConnectivityManager.TYPE_MOBILE. With it disconnected, the reader must
		// show the red error toast and leave the list empty.
		shadowOf(cm.getNetworkInfo(0)).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		Activity leitor = abreSite(0);
		InicioTest.confereToast("Erro ao buscar feeds de noticias, Verifique sua conexão com a internet",
				R.drawable.error, R.drawable.toast_red);
		assertEquals(0, ((ListView) leitor.findViewById(R.id.listaRSS)).getAdapter().getCount());
	}

	@Test
	public void siteSemFeedDeixaAListaVaziaEFechaOAviso() throws Exception {
		// Site 1 gets no feed back from the server, so the list must stay empty and the last
		// dialog shown must be closed.
		Activity leitor = abreSite(1);
		assertEquals(Collections.emptyList(),
				Telas.linhas((ListView) leitor.findViewById(R.id.listaRSS), R.id.tituloNoticia));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
