/*
 * Tracks the current game with a ChronoTps for elapsed time and counters for moves, captured
 * pieces and lost pieces. It starts fresh or is rebuilt from save/stats_partie.txt, whose six
 * lines sauvegarderStatsPartie writes in the order the loading constructor reads them. After
 * arreterChrono, the time getters return the frozen end time, and saving stores that time.
 */
package outils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

// Statistiques de la partie en cours, sauvegardées à côté de save/save.txt
public class Stats_jeu {
	private ChronoTps chrono;
	private int coup_joues;
	private int pion_mange;
	private int pion_perdu;
	/**
	 * Stays false until arreterChrono runs, and nothing here sets it back.
	 */
	private boolean chrono_arrete = false;
	private long heure_fin, minute_fin, seconde_fin;
	
	public Stats_jeu() {
		chrono = new ChronoTps();
	}
	
	// reprend la partie sauvegardée : temps, coups joués, pions gagnés, pions perdus
	public Stats_jeu(int plateau) throws NumberFormatException, IOException {
		// Unlike Stats_g, there is no default here: if the file is missing, a
		// FileNotFoundException is thrown.
		BufferedReader br = new BufferedReader(new FileReader("save/stats_partie.txt"));
		long heure = Long.parseLong(br.readLine());
		long minute = Long.parseLong(br.readLine());
		long seconde = Long.parseLong(br.readLine());
		coup_joues = Integer.parseInt(br.readLine());
		pion_mange = Integer.parseInt(br.readLine());
		pion_perdu = Integer.parseInt(br.readLine());
		br.close();
		// Passes seconds first, which is the reverse of the order read from the file.
		chrono = new ChronoTps(seconde, minute, heure);
	}
	
	public void sauvegarderStatsPartie() throws IOException {
		if(!new File ("save").exists()) {
	        (new File ("save")).mkdirs();
        }
		FileWriter save = new FileWriter("save/stats_partie.txt");
		save.write(getHeure_partie()+"\n"+getMinute_partie()+"\n"+getSeconde_partie()+"\n");
		save.write(coup_joues+"\n"+pion_mange+"\n"+pion_perdu+"\n");
		save.close();
	}
	
	// fin de partie : le temps lu ensuite est celui de la fin
	public void arreterChrono() {
		// Each later call overwrites the frozen values with the chrono's current ones.
		heure_fin = chrono.getHeure();
		minute_fin = chrono.getMinute();
		seconde_fin = chrono.getSeconde();
		chrono_arrete = true;
	}
	
	public long getHeure_partie() {
		return chrono_arrete ? heure_fin : chrono.getHeure();
	}
	
	public long getMinute_partie() {
		return chrono_arrete ? minute_fin : chrono.getMinute();
	}
	
	public long getSeconde_partie() {
		return chrono_arrete ? seconde_fin : chrono.getSeconde();
	}
	
	public int getCoup_joues() {
		return coup_joues;
	}
	
	public void setCoup_joues() {
		// Each of these setters counts up by one and takes no value.
		coup_joues++;
	}
	
	public int getPion_mange() {
		return pion_mange;
	}
	
	public void setPion_mange() {
		pion_mange++;
	}
	
	public int getPion_perdu() {
		return pion_perdu;
	}
	
	public void setPion_perdu() {
		pion_perdu++;
	}
}
