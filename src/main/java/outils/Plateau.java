/*
 * Holds the 10x10 draughts board as an array of Pion, Dame or null, indexed [row][column], and
 * applies moves to it. A move writes a new piece on the arrival square, then nulls the departure
 * square and any captured square. Pion and Dame have no setters, so the copy constructor can share
 * piece objects with the original.
 */
package outils;

public class Plateau {
	private Object[][] tab_pions; // Pion, Dame ou null ; [ligne][colonne]
	
	// position de départ : 20 pions par couleur sur les cases noires (ligne + colonne impaire)
	public Plateau() {
		tab_pions = new Object[10][10];
		for(int i=0; i<10; i++) {
			for(int j=0; j<10; j++) {
				// Rows 0-3 get color 2 and rows 6-9 get color 1, while rows 4 and 5 stay empty.
				// For example, (0,1) gets a color-2 pion and (0,0) stays null.
				if((i+j)%2==1 && i<4) {
					tab_pions[i][j] = new Pion(2,i,j);
				}
				else if((i+j)%2==1 && i>5) {
					tab_pions[i][j] = new Pion(1,i,j);
				}
			}
		}
	}
	
	public Plateau(Object[][] tab) {
		// Keeps the given array itself, so later moves on this board also change the caller's
		// array.
		tab_pions = tab;
	}
	
	// copie : les coups joués sur la copie laissent l'original intact
	public Plateau(Plateau p) {
		tab_pions = new Object[10][10];
		for(int i=0; i<10; i++) {
			for(int j=0; j<10; j++) {
				tab_pions[i][j] = p.getObjet(i,j);
			}
		}
	}
	
	public Object[][] getTab_pions() {
		return tab_pions;
	}
	
	public Object getObjet(int x, int y) {
		return tab_pions[x][y];
	}
	
	// 0 : case vide, sinon la couleur du pion ou de la dame
	public int getCouleurObjet(int x, int y) {
		if(tab_pions[x][y] instanceof Pion) {
			return ((Pion) tab_pions[x][y]).getCouleur();
		}
		else if(tab_pions[x][y] instanceof Dame) {
			return ((Dame) tab_pions[x][y]).getCouleur();
		}
		return 0;
	}
	
	public void enleverPion(Position pos) {
		tab_pions[pos.getPositionX()][pos.getPositionY()] = null;
	}
	
	public void enleverDame(Position pos) {
		tab_pions[pos.getPositionX()][pos.getPositionY()] = null;
	}
	
	public void ajouterPion(int couleur, Position pos) {
		tab_pions[pos.getPositionX()][pos.getPositionY()] = new Pion(couleur, pos.getPositionX(), pos.getPositionY());
	}
	
	public void ajouterDame(int couleur, Position pos) {
		tab_pions[pos.getPositionX()][pos.getPositionY()] = new Dame(couleur, pos.getPositionX(), pos.getPositionY());
	}
	
	public void remplacerPionParDame(Position pos, int couleur) {
		ajouterDame(couleur, pos);
	}
	
	public void deplacer(Coup c, int couleur) {
		// The departure square is checked before enleverPion clears it, so a dame stays a dame.
		// The new piece takes the couleur argument.
		if(getObjet(c.getDepart().getPositionX(), c.getDepart().getPositionY()) instanceof Dame) {
			ajouterDame(couleur, c.getArrive());
		}
		else {
			ajouterPion(couleur, c.getArrive());
		}
		enleverPion(c.getDepart());
		if(c.getMange()) {
			enleverPion(c.getPosMang());
		}
	}
}
