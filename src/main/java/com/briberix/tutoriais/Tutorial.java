/*
 * Holds one tutorial's id, title, description, author and category exactly as passed to the
 * constructor, and offers getters but no setters.
 */
package com.briberix.tutoriais;

/**
 * One row of the tutoriais table, in its column order.
 */
public class Tutorial {

	/**
	 * A lookup by id alone is enough for Banco.procuraTutorial, as TutoriaisTest passes a Tutorial
	 * that has only id 2 set.
	 */
	private int id;
	private String titulo;
	private String descricao;
	private String autor;
	private String categoria;

	public Tutorial(int id, String titulo, String descricao, String autor,
			String categoria) {
		this.id = id;
		this.titulo = titulo;
		this.descricao = descricao;
		this.autor = autor;
		this.categoria = categoria;
	}

	public int getId() {
		return id;
	}

	public String getTitulo() {
		return titulo;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getAutor() {
		return autor;
	}
}
