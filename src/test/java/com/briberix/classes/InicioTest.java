/*
 * Checks the start screen: the main activity in landscape with its title, subtitle and four menu
 * buttons, each starting its own list screen. It also checks the about dialog, ChangeHistory's
 * version check and the toasts of ToastManager. confereToast is public so that NoticiasTest can
 * check the connection error toast with it.
 */
package com.briberix.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.briberix.R;
import com.briberix.Telas;
import com.briberix.tutoriais.ActivityTutorial;
import com.torsator.comando.ListaComandos;
import com.torsator.distros.DistroListView;
import com.torsator.rss.ListSitesRss;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

	@Test
	public void iniciaCopiandoOBancoEMostraOMenu() {
		Activity inicio = Telas.iniciar();
		assertTrue(inicio instanceof MainActivity);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, inicio.getRequestedOrientation());
		// A new Banco opened on the started activity must find 8 entries through getData.
		assertEquals(8, new Banco(inicio).open().getData().size());
		assertEquals("Guia GNU/Linux", Telas.texto(inicio, R.id.titulo));
		assertEquals("Guia de bolso", Telas.texto(inicio, R.id.sub));

		int[] botoes = { R.id.btComandos, R.id.btnFerramentas, R.id.btnNoticias, R.id.btnTutorial };
		String[] nomes = { "Comandos", "Ferramentas", "Notícias", "Tutoriais" };
		Class<?>[] telas = { ListaComandos.class, DistroListView.class, ListSitesRss.class,
				ActivityTutorial.class };
		// The three arrays are parallel, so button i must show nomes[i] and start telas[i].
		// getNextStartedActivity takes each intent off the queue, so every click is checked
		// against its own intent only.
		for (int i = 0; i < botoes.length; i++) {
			assertEquals(nomes[i], Telas.texto(inicio, botoes[i]));
			inicio.findViewById(botoes[i]).performClick();
			assertEquals(telas[i].getName(),
					shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void sobreMostraAsNovidadesEOkFecha() {
		Activity inicio = Telas.iniciar();
		assertEquals("Sobre", Telas.texto(inicio, R.id.btnSobre));
		inicio.findViewById(R.id.btnSobre).performClick();

		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialogo.isShowing());
		assertEquals("Novidades", shadowOf(dialogo).getTitle().toString());
		// The dialog's content is a WebView, and the data last passed to its loadData must contain
		// the app's name text.
		WebView web = (WebView) shadowOf(dialogo).getView();
		assertTrue(shadowOf(web).getLastLoadData().data.contains("Guia de bolso GNU/Linux"));

		dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Dismissal goes through a message on the main looper, so the looper is idled before
		// checking that the dialog has closed.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialogo.isShowing());
	}

	@Test
	public void mudouVersaoSoNaPrimeiraVezDepoisDaTroca() {
		Context app = RuntimeEnvironment.getApplication();
		// With 0.9 stored as the previous version, the first mudouVersao must report a change. The
		// second, on a new ChangeHistory, must report none, so the first call has to store the
		// current version.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("PREFS_VERSAO_KEY", "0.9").commit();
		assertTrue(new ChangeHistory(app).mudouVersao());
		assertFalse(new ChangeHistory(app).mudouVersao());
	}

	@Test
	public void toastTemOIconeEOFundoDoTipoECancelaOUltimo() {
		Context app = RuntimeEnvironment.getApplication();
		ToastManager.show(app, "Falhou", ToastManager.ERROR, Toast.LENGTH_SHORT);
		confereToast("Falhou", R.drawable.error, R.drawable.toast_red);
		// A type other than ERROR, here 7, must still give the information icon on the blue
		// background.
		ToastManager.show(app, "Aviso", 7, Toast.LENGTH_SHORT);
		confereToast("Aviso", R.drawable.information, R.drawable.toast_blue);

		// cancela must cancel the last toast that was shown.
		ToastManager.cancela();
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}

	/** Checks the text, icon and background of the last toast shown. */
	public static void confereToast(String mensagem, int icone, int fundo) {
		View toast = ShadowToast.getLatestToast().getView();
		assertEquals(mensagem, Telas.texto(toast, R.id.tvTexto));
		// Index 0 of getCompoundDrawables is the left drawable. The shadows give the resource id
		// each drawable was made from, so the icon and the background are compared as resource
		// ids.
		assertEquals(icone, shadowOf(((TextView) toast.findViewById(R.id.tvTexto))
				.getCompoundDrawables()[0]).getCreatedFromResId());
		assertEquals(fundo, shadowOf(toast.findViewById(R.id.llRoot).getBackground())
				.getCreatedFromResId());
	}
}
