/*
 * Holds one command's name, syntax, description, category, example text and numeric id, and
 * carries it between the list screen, the database helper and the detail screen. Only nomeComando
 * is public, because the search in ListaComandos reads that field directly instead of calling its
 * getter.
 */
package com.torsator.comando;

public class ComandoPOJO {
	
	public String nomeComando;
	String sintaxeComando;
	String descComando;
	String catComando;
	String exemploComando;
	/**
	 * Numeric key of the record. The no-argument constructor leaves it at 0 and every string field
	 * null.
	 */
	int id;

	public ComandoPOJO(String nomeComando, String sintaxeComando,
			String descComando, String catComando, String exemploComando,int id) {
		this.nomeComando = nomeComando;
		this.sintaxeComando = sintaxeComando;
		this.descComando = descComando;
		this.catComando = catComando;
		this.exemploComando = exemploComando;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getExemploComando() {
		return exemploComando;
	}

	public void setExemploComando(String exemploComando) {
		this.exemploComando = exemploComando;
	}

	public String getNomeComando() {
		return nomeComando;
	}

	public void setNomeComando(String nomeComando) {
		this.nomeComando = nomeComando;
	}

	public String getSintaxeComando() {
		return sintaxeComando;
	}

	public void setSintaxeComando(String sintaxeComando) {
		this.sintaxeComando = sintaxeComando;
	}

	public String getDescComando() {
		return descComando;
	}

	public void setDescComando(String descComando) {
		this.descComando = descComando;
	}

	public String getCatComando() {
		return catComando;
	}

	public void setCatComando(String catComando) {
		this.catComando = catComando;
	}

	public ComandoPOJO() {
	}
}
