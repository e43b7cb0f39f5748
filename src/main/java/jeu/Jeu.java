/*
 * Runs one draughts game on a 10x10 board: it keeps the board `p`, the list `l` of moves allowed
 * for the side to move, and the current turn. A dropped piece goes through `placerPion` or
 * `placerDame`. These ask `comparerCoup` to match the move against `l`, apply any capture, and
 * consume the matching entries. `caculerNextour` then rebuilds `l` for the next side, and
 * `verifierDameVictoire` promotes pawns and decides a winner. The board and turn can be written to
 * and read back from save/save.txt, and `majStatsGen` adds newly elapsed play time to the general
 * statistics.
 */
package jeu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import outils.Coup;
import outils.Dame;
import outils.Pion;
import outils.Plateau;
import outils.Position;
import outils.Stats_g;
import outils.Stats_jeu;

public class Jeu {
	Plateau p;
	CalculCoup c;
	/**
	 * Moves allowed for the side to move; `comparerCoup` removes entries as they are played and
	 * `caculerNextour` replaces the whole list.
	 */
	List <Coup> l;
	
	/**
	 * Set by `comparerCoup` when the arrival square of a capture is also the departure of another
	 * listed move, meaning the same piece may capture again.
	 */
	boolean next = false;
	int tour;
	Stats_g sg;
	/**
	 * Play time (h, m, s) already credited to the general statistics by the last `majStatsGen`
	 * call, so the next call only adds the difference.
	 */
	long h = 0;
	long m = 0;
	long s = 0;
	
	IA ia;
	
	/**
	 * New game: the turn field starts at 0 but the first move list is computed for colour 1, and
	 * one more played game is recorded and saved in the general statistics.
	 */
	public Jeu() throws IOException{
		tour = 0;
		p = new Plateau();
		c = new CalculCoup();
		l = new ArrayList<Coup>();
		l = c.tableauDesCoups(p,1);
		ia = new IA();
		
		sg = new Stats_g();
		sg.setPlay_game();
		sg.sauvegarderStatsGene();
	}
	
	public Jeu(int p) throws IOException{
		// `charger` sets `tour` from the file as a side effect, so it must run before
		// `tableauDesCoups` reads `tour` on the next lines.
		this.p = charger();
		c = new CalculCoup();
		l = new ArrayList<Coup>();
		l = c.tableauDesCoups(this.p,tour);
		ia = new IA();
		
		sg = new Stats_g();
	}
	
	public Object[][] getTab() {
		return p.getTab_pions();
	}
	
	public void enleverPion(Position Dep) {
   		p.enleverPion(Dep);
  	}
	
	public void enleverDame(Position Dep) {
   		p.enleverDame(Dep);
  	}
	
	/**
	 * Returns true when the move is accepted and the turn is over, and false when it is refused or
	 * when a further capture is pending. For example, if `comparerCoup` gives 3, the pawn is
	 * placed on `Ar` but false is returned so the same player continues.
	 */
	public boolean placerPion(Position Dep, Position Ar, int dep, Stats_jeu sj, int t) {
		boolean b=false;
		tour = t;
		
		// Only departure and arrival are filled in; `comparerCoup` matches this against the
		// computed moves, whose capture data is then used.
		Coup coup= new Coup(Dep.getPositionX(), Dep.getPositionY(), Ar.getPositionX(), Ar.getPositionY(), false, 0, 0);
		int res = comparerCoup(coup, sj);
				
		if(res == 1 ||res == 2 || res == 3 || res == 4) {
				p.ajouterPion(dep,Ar);
				
				// Only moves made by player 1 are counted in the game statistics.
				if(tour==1) {
					sj.setCoup_joues();
				}
				if(res == 3) {
					b=false;
				}
				else {
					b=true;
				}
		}
		else {
			// le coup n'est pas possible
			p.ajouterPion(dep,Dep); 
			b=false;
		}
		
		return b;
  	}

	/**
	 * Same flow as `placerPion`, but the piece put back on the board is a `Dame`.
	 */
	public boolean placerDame(Position Dep, Position Ar, int dep, Stats_jeu sj, int t) {
		boolean b=false;
		tour = t;
		
		Coup coup= new Coup(Dep.getPositionX(), Dep.getPositionY(), Ar.getPositionX(), Ar.getPositionY(), false, 0, 0);
		
		int res = comparerCoup(coup, sj);
		
		if(res == 1 || res == 2 || res == 3 || res == 4) {
				p.ajouterDame(dep,Ar);
				
				if(tour==1) {
					sj.setCoup_joues();
				}
				if(res == 3) {
					b=false;
				}
				else {
					b=true;
				}
		}
		else {
			// le coup n'est pas possible
			p.ajouterDame(dep,Dep); // il revient à sa position de départ
			b=false;
		}
		
		return b;
  	}
	
	/**
	 * Clears `l`, then rebuilds it: colour 1 uses `CalculCoup`, and colour 2 takes the moves
	 * returned by `IA.jouerIA`. Any other colour builds neither, and `l` is not replaced. The
	 * resulting list is printed to the console between the "Début" and "Fin" markers.
	 */
	public void caculerNextour(int coul, Stats_jeu sj) {
		for(int i=0; i<l.size(); i++) {
			l.remove(i);
		}
		
		c = null;
		ia = null;
		
		tour = coul;
		if(tour==1) {
			c = new CalculCoup();
			l = c.tableauDesCoups(p,coul);
		}
		else if(tour==2) {
			ia = new IA();
			l = ia.jouerIA(p);
		}
		
		System.out.println("Début");
		for(int i=0; i<l.size(); i++) {
			System.out.println(l.get(i));
		}
		System.out.println("Fin");
	}
	
	/**
	 * Result codes: 0 means no listed move matches; 1 means a plain move; 2, 3 or 4 mean a capture
	 * was made. Of those, 3 means `next` found a follow-up capture, and 4 means it did not. On a
	 * capture, the taken piece is removed and the moves tied to it are collected in `bonus`, so
	 * they are dropped from `l`.
	 */
	public int comparerCoup(Coup coupAComparer, Stats_jeu sj) {
		int etat =0;
		next = false;

		Object[][] tab = p.getTab_pions();
		List <Coup> bonus = new ArrayList<Coup>();
		
		for(int i=0; i<l.size(); i++) {
			
			if(coupAComparer.compareCoup(l.get(i))) {
				
				// The captured square is read from the matched move, and the board cell type
				// decides whether a pawn or a queen is removed.
				if(l.get(i).getMange()) {
					if(tab[l.get(i).getPosMang().getPositionX()][l.get(i).getPosMang().getPositionY()] instanceof Pion) {
						enleverPion(l.get(i).getPosMang());
						if(tour==1) {sj.setPion_mange();}
					}
					else if(tab[l.get(i).getPosMang().getPositionX()][l.get(i).getPosMang().getPositionY()] instanceof Dame) {
						enleverDame(l.get(i).getPosMang());
						if(tour==1) {sj.setPion_mange();}
					}
					
					for(int h=0; h<l.size(); h++) {
						if(l.get(i).getArrive().getPositionX() == l.get(h).getDepart().getPositionX() && l.get(i).getArrive().getPositionY() == l.get(h).getDepart().getPositionY()) {
							next = true;
						}
					}
					
					//ajout des déplacement liés au déplacement manger 
					for(int k=0; k<l.size(); k++) {
						if(l.get(i).getDepart().getPositionX() == l.get(k).getDepart().getPositionX() && l.get(i).getDepart().getPositionY() == l.get(k).getDepart().getPositionY()  && l.get(i)!=l.get(k)) {
							bonus.add(l.get(k));
						}
						// A move sharing the capture's arrival square is dropped, along with every
						// move starting from that move's departure square.
						if(l.get(i).getArrive().getPositionX() == l.get(k).getArrive().getPositionX() && l.get(i).getArrive().getPositionY() == l.get(k).getArrive().getPositionY()  && l.get(i)!=l.get(k)) {
							bonus.add(l.get(k));
							for(int m=0; m<l.size(); m++) {
								if(l.get(k).getDepart().getPositionX() == l.get(m).getDepart().getPositionX() && l.get(k).getDepart().getPositionY() == l.get(m).getDepart().getPositionY()) {
									bonus.add(l.get(m));
								}
							}
						}
					}
					// The played capture itself is also queued for removal from `l`.
					bonus.add(l.get(i));
					
					if(l.size() == 0) {
						etat = 2;
					}
					else if(l.size() > 0 && next) {
						etat = 3;
					}
					else if(l.size() > 0 && !next) {
						etat = 4;
					}
				}
				else {etat = 1;}
			}
		}
		
		//suppression des coups bonus
		for(int j=0; j<bonus.size(); j++){
			for(int j2=0; j2<l.size(); j2++) {
				if(bonus.get(j) == l.get(j2)) {
					l.remove(j2);
				}
			}
		}
		
		return etat;
	}
	
	/**
	 * When `b` is true, colour 1 pawns on row 0 and colour 2 pawns on row 9 become queens. Pieces
	 * of each colour are then counted. The result is 2 if colour 1 has no pieces, or if it is
	 * player 1's turn with no moves. It is 1 in the mirror case, which alone records a win in the
	 * general statistics. Otherwise the result is 0.
	 */
	public int verifierDameVictoire(int tourJoueur, boolean b) throws NumberFormatException, IOException {
		Object[][] tab = p.getTab_pions();
		
		int victoire = 0;
		
		//vérifier si les pions se transforment en dame
		for(int i=0; i<10; i++){
			for(int j=0; j<10; j++){
				if(tab[i][j] instanceof Pion) {
					if(((Pion) tab[i][j]).getCouleur() == 1 && i == 0 && b) {
						//transformation en dame
						p.remplacerPionParDame(new Position(i,j),1);
					}
					else if(((Pion) tab[i][j]).getCouleur() == 2 && i == 9 && b) {
						//transformation en dame
						p.remplacerPionParDame(new Position(i,j),2);
					}
				}
			}
		}
		
		int compteurB=0;
		int compteurN=0;
		
		//vérifier la victoire
		for(int i=0; i<10; i++){
			for(int j=0; j<10; j++){
				if(tab[i][j] instanceof Pion) {
					if(((Pion) tab[i][j]).getCouleur() == 1) {
						compteurB = compteurB + 1;
					}
					else if(((Pion) tab[i][j]).getCouleur() == 2) {
						compteurN = compteurN + 1;
					}
				}
				else if(tab[i][j] instanceof Dame){
					if(((Dame) tab[i][j]).getCouleur() == 1) {
						compteurB = compteurB + 1;
						compteurB = compteurB + 1;
					}
					else if(((Dame) tab[i][j]).getCouleur() == 2) {
						compteurN = compteurN + 1;
					}
				}
			}
		}
	
		// Colour 1's loss is tested first, so it takes precedence if both conditions hold at once.
		if(compteurB == 0 || (l.size() == 0 && tourJoueur==1)) {
			victoire = 2;
		}
		else if(compteurN == 0 || (l.size() == 0 && tourJoueur==2)) {
			victoire = 1;
			
			sg.chargerStatsGene();
			sg.setWin_game();
			sg.sauvegarderStatsGene();
		}
		
		return victoire;
	}
	
	/**
	 * Reads save/save.txt: the first line is the turn ("1" or "2"; anything else leaves `tour`
	 * unchanged), then 100 lines in row-major order, each "null", "p1", "p2", "d1" or "d2". An
	 * unrecognised token leaves the cell null. If the file is absent, `FileReader` throws
	 * `FileNotFoundException`.
	 */
	public Plateau charger() throws IOException {
		Object[][] tab_c = new Object[10][10];
		
		if(!new File ("save").exists()) {
	        (new File ("save")).mkdirs();
	        
        }
		
		BufferedReader br = new BufferedReader(new FileReader("save/save.txt"));
	    String pion = null;
	    
	    String t = br.readLine(); 
		
	    if(t.compareTo("1")==0) {
	    	tour=1;
	    }
	    else if(t.compareTo("2")==0) {
	    	tour=2;
	    }

		for (int ligne = 0; ligne < 10; ligne++) {
	        for (int colonne = 0; colonne < 10; colonne++) {
	        	pion = br.readLine(); 
		        
		        if(pion.compareTo("null")==0) {
		        	tab_c[ligne][colonne]=null;
		        }
		        else if(pion.compareTo("p1")==0) {
		        	Pion p = new Pion(1,ligne,colonne);
		        	tab_c[ligne][colonne]=p;
		        }
		        else if(pion.compareTo("p2")==0) {
		        	Pion p = new Pion(2,ligne,colonne);
		        	tab_c[ligne][colonne]=p;
		        }
		        else if(pion.compareTo("d1")==0) {
		        	Dame d = new Dame(1,ligne,colonne);
		        	tab_c[ligne][colonne]=d;
		        }
		        else if(pion.compareTo("d2")==0) {
		        	Dame d = new Dame(2,ligne,colonne);
		        	tab_c[ligne][colonne]=d;
		        }
		    }
		}
		br.close();
	        
		Plateau plato = new Plateau(tab_c);
		return plato;
	}
	
	/**
	 * Overwrites save/save.txt in the format `charger` reads back: the given turn, then one line
	 * per cell, row by row.
	 */
	public void sauvegarder(int tour) throws IOException {
		Object[][] tab_s = p.getTab_pions();
		
		if(!new File ("save").exists()) {
	        (new File ("save")).mkdirs();
        }
		
		//ecrire le contenu d'un tableau pion dans un fichier save.txt
		FileWriter save  = new FileWriter("save/save.txt");
		save.write(tour+"\n");
		for(int i=0; i<10; i++){
			for(int j=0; j<10; j++){
				if(tab_s[i][j] instanceof Pion) {
					save.write("p"+((Pion) tab_s[i][j]).getCouleur()+"\n");
				}
				else if(tab_s[i][j] instanceof Dame){
					save.write("d"+((Dame) tab_s[i][j]).getCouleur()+"\n");
				}
				else {
					save.write("null"+"\n");
				}
			}
		}
		save.close();
	}
	
	public int getTour() {
		return tour;
	}
	
	//mettre à jour les statistique général (par rapport à celle d'avant)
	public void majStatsGen(Stats_jeu sj) throws NumberFormatException, IOException {
		sg.chargerStatsGene();
		
		//ancien temps dans secondes
		long totAncien = h*3600 + m*60 + s;
		//temps total dans secondes
		long tot = sj.getHeure_partie()*3600L + sj.getMinute_partie()*60L + sj.getSeconde_partie();
		//nouveau temps à mettre dans les stats (ecart entre l'ancien et le nouveau)
		long totNouveau = tot - totAncien;
		
		sg.setHeure(totNouveau/3600);
		sg.setMinute(totNouveau/60 - (totNouveau/3600)*60 );
		sg.setSeconde(totNouveau - (totNouveau/3600)*3600 - (totNouveau/60 - (totNouveau/3600)*60 )* 60);
		
        // Remembers the current totals so the next call does not count this time twice.
        h = sj.getHeure_partie();
    	m = sj.getMinute_partie();
    	s = sj.getSeconde_partie();
    							
    	sg.sauvegarderStatsGene();
	}
	
	/**
	 * Returns the live list that `comparerCoup` and `caculerNextour` modify, not a snapshot.
	 */
	public List<Coup> getListe() {
		return l;
	}
}
