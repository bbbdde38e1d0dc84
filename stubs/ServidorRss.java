/*
 * Stand-in for the news sites that ListSitesRss names, which these machines can't reach: an HTTP
 * server on loopback that answers a request with the RSS file kept in stubs/ for the requested
 * host (stubs/<host>.xml), and with 404 for a host it has no file for. The app reaches it through
 * the JVM's proxy settings http.proxyHost and http.proxyPort, so its feed addresses stay as they
 * are.
 *
 * Run from the project's folder: java stubs/ServidorRss.java [port]. With no port it takes a free
 * one; it prints the port it listens on.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ServidorRss {

	public static void main(String[] args) throws Exception {
		int porta = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		HttpServer servidor = HttpServer.create(new InetSocketAddress(
				InetAddress.getLoopbackAddress(), porta), 0);
		servidor.createContext("/", troca -> {
			// The request's path and method are ignored, so every request to a host gets that
			// host's one file, where a real site answers each address with its own content.
			String host = troca.getRequestHeaders().getFirst("Host").split(":")[0];
			Path feed = Path.of("stubs", host + ".xml");
			if (Files.isRegularFile(feed)) {
				byte[] corpo = Files.readAllBytes(feed);
				troca.getResponseHeaders().set("Content-Type", "application/rss+xml; charset=utf-8");
				troca.sendResponseHeaders(200, corpo.length);
				try (OutputStream saida = troca.getResponseBody()) {
					saida.write(corpo);
				}
			} else {
				troca.sendResponseHeaders(404, -1);
			}
			troca.close();
		});
		servidor.start();
		System.out.println(servidor.getAddress().getPort());
	}
}
