/*
 * Bundles a title, description, link and site name set once in the constructor and read through
 * getters.
 */
package com.torsator.rss;

/**
 * A news site of ListSitesRss, or an item of its feed read by LeitorRss.
 */
public class SitesRssPOJO {

	private String titulo;
	private String descricao;
	private String link;
	private String nomeSite;

	/**
	 * The arguments come in field order. A site row reads getNomeSite, while a feed row reads
	 * getTitulo and getDescricao.
	 */
	public SitesRssPOJO(String titulo, String descricao, String link,
			String nomeSite) {
		this.titulo = titulo;
		this.descricao = descricao;
		this.link = link;
		this.nomeSite = nomeSite;
	}

	public String getTitulo() {
		return titulo;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getLink() {
		return link;
	}

	public String getNomeSite() {
		return nomeSite;
	}
}
