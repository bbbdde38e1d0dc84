/*
 * Holds a distro's name, description and image path as given to the constructor, and reads them
 * back through getters only.
 */
package com.torsator.distros;

/**
 * One row of the distros table. imagem is the path of the distro's image inside the assets.
 */
public class DistroPOJO {

	private String nome;
	private String descricao;
	private String imagem;

	public DistroPOJO(String nome, String descricao, String imagem) {
		this.nome = nome;
		this.descricao = descricao;
		this.imagem = imagem;
	}

	public String getNome() {
		return nome;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getImagem() {
		return imagem;
	}
}
