package outils;

public class Dame {
	private int couleur; // 1 : bleu (joueur), 2 : noir (ordinateur)
	
	// x, y : la case de la dame, que le plateau tient
	public Dame(int couleur, int x, int y) {
		this.couleur=couleur;
	}
	
	public int getCouleur() {
		return couleur;
	}
}
