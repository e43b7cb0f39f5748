package outils;

public class Pion {
	private int couleur; // 1 : bleu (joueur), 2 : noir (ordinateur)
	
	// x, y : la case du pion, que le plateau tient
	public Pion(int couleur, int x, int y) {
		this.couleur=couleur;
	}
	
	public int getCouleur() {
		return couleur;
	}
}
